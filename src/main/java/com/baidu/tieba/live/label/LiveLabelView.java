/*
 * Builds the label screen and exposes its parts to the activity. The constructor sets the content
 * layout, the navigation bar title and back button, the pull-refresh view, and the list footer.
 * The adapter is attached to the list on the first setLabelList call. Every page of labels is
 * appended to one accumulated list that is handed to the adapter.
 */
package com.baidu.tieba.live.label;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.adp.base.f;
import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tbadk.core.view.NavigationBar;
import com.baidu.tbadk.core.view.t;
import com.baidu.tieba.R;

import java.util.ArrayList;
import java.util.List;

import protobuf.LiveGroupLabel;

public class LiveLabelView extends f<LiveLabelActivity> {
    /**
     * Compared with a label's type to choose the badge: 1 is hot and 2 is new.
     */
    public static int HOT_LABEL = 1;
    public static int NEW_LABEL = 2;
    private List<LiveGroupLabel> mLabelList;
    private BdListView.e mScrollToBottomListener;
    private boolean hasSetAdapter = false;
    private LiveLabelActivity mActivity = null;
    private t mPullView = null;
    private View divide_view_top = null;
    private View mFooterView = null;
    private LinearLayout root = null;
    private NavigationBar view_navigation_bar = null;
    private BdListView live_label_list = null;
    private ProgressBar live_footer_progress = null;
    private TextView live_footer_text = null;
    private LiveLabelAdapter mAdapter = null;

    public LiveLabelView(LiveLabelActivity liveLabelActivity) {
        super(liveLabelActivity.getPageContext());
        this.mActivity = liveLabelActivity;
        // The content layout must be set before the findViewById calls below can find the root,
        // list and navigation bar.
        liveLabelActivity.setContentView(R.layout.live_label_activity);
        this.root = (LinearLayout) liveLabelActivity.findViewById(R.id.root);
        this.mFooterView = LayoutInflater.from(liveLabelActivity.getPageContext().getPageActivity()).inflate(R.layout.live_label_footer, null, false);
        this.live_footer_text = (TextView) this.mFooterView.findViewById(R.id.live_footer_text);
        this.live_footer_progress = (ProgressBar) this.mFooterView.findViewById(R.id.live_footer_progress);
        this.live_label_list = (BdListView) liveLabelActivity.findViewById(R.id.live_label_list);
        this.divide_view_top = LayoutInflater.from(liveLabelActivity.getPageContext().getPageActivity()).inflate(R.layout.live_label_header, null, false);
        this.view_navigation_bar = (NavigationBar) liveLabelActivity.findViewById(R.id.view_navigation_bar);
        this.view_navigation_bar.setTitleText(R.string.live_navigation_title);
        this.view_navigation_bar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON);
        this.mPullView = new t(liveLabelActivity.getPageContext());
        this.mPullView.a(liveLabelActivity);
        this.mAdapter = new LiveLabelAdapter(this.mActivity);
        this.live_label_list.setPullRefresh(this.mPullView);
        // The footer is added here, and the adapter is attached later in setLabelList; older
        // Android ListView versions require adding a footer before setting the adapter.
        this.live_label_list.addFooterView(this.mFooterView);
        // This listener is replaced when the activity's initUI calls setOnItemClickListener.
        this.live_label_list.setOnItemClickListener(this.mActivity);
    }

    public void setScrollBottomListener(BdListView.e scrollToBottomListener) {
        this.mScrollToBottomListener = scrollToBottomListener;
        this.live_label_list.setOnSrollToBottomListener(this.mScrollToBottomListener);
    }

    /**
     * Re-applies the skin to the footer, header, root layout, navigation bar and pull-refresh
     * view.
     */
    public void onChangeSkinType(int skinType) {
        this.mActivity.getLayoutMode().ac(skinType == 1);
        this.mActivity.getLayoutMode().k(this.mFooterView);
        this.mActivity.getLayoutMode().k(this.divide_view_top);
        this.mActivity.getLayoutMode().k(this.root);
        this.view_navigation_bar.onChangeSkinType(getPageContext(), skinType);
        this.mPullView.cP(skinType);
    }

    public View getFooterView() {
        return this.mFooterView;
    }

    public View getHeaderView() {
        return this.divide_view_top;
    }

    public ProgressBar getProgressBar() {
        return this.live_footer_progress;
    }

    public TextView getFooterTextView() {
        return this.live_footer_text;
    }

    public LinearLayout getRootView() {
        return this.root;
    }

    /**
     * Attaches the adapter only once, then appends the new page to the accumulated list. For
     * example, two pages of 20 give 40 labels. A null list adds nothing but still refreshes the
     * adapter so its placeholder can show.
     */
    public void setLabelList(List<LiveGroupLabel> list) {
        if (!this.hasSetAdapter) {
            this.hasSetAdapter = true;
            this.live_label_list.setAdapter(this.mAdapter);
        }
        if (this.mLabelList == null) {
            this.mLabelList = new ArrayList<>();
        }
        if (list != null) {
            this.mLabelList.addAll(list);
        }
        this.mAdapter.setData(this.mLabelList);
    }

    public void isNetError(boolean isNetError) {
        this.mAdapter.isNetError(isNetError);
    }

    public void setCurrentLabelId(int labelId) {
        this.mAdapter.setCurrentLabelId(labelId);
    }

    public void completePullRefresh() {
        this.live_label_list.completePullRefresh();
    }

    public LiveLabelAdapter getAdapter() {
        return this.mAdapter;
    }

    public BdListView getBdListView() {
        return this.live_label_list;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.live_label_list.setOnItemClickListener(onItemClickListener);
    }
}
