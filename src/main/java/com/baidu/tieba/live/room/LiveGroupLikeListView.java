/*
 * Builds and updates the likers screen for LiveGroupLikeListActivity. The constructor inflates the
 * layout, adds a back button and a clickable footer, and wires both of them and item clicks to the
 * activity, which tells them apart through getPageHeadView and getPageFootContinue. updateData
 * redraws everything from a full list each time: the title, the names, the choice between the list
 * and the no-data text, and the footer's text and visibility. The adapter holds only user names,
 * so rows map to users by position.
 */
package com.baidu.tieba.live.room;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.adp.base.f;
import com.baidu.tbadk.core.LayoutMode;
import com.baidu.tbadk.core.view.NavigationBar;
import com.baidu.tieba.R;

import java.util.ArrayList;
import java.util.List;

import protobuf.QueryLiveGroupLikeList.LikeUserInfo;

/**
 * The like list screen: its title with the group's name and likers, the users, a footer that loads
 * more, and the no-data text.
 */
public class LiveGroupLikeListView extends f<LiveGroupLikeListActivity> {
    private final View mRoot;
    private final NavigationBar mNavigationBar;
    private final View mBackButton;
    private final ListView mListView;
    private final TextView mFooter;
    private final TextView mNoData;
    private final ArrayAdapter<String> mAdapter;
    private final String mName;

    public LiveGroupLikeListView(LiveGroupLikeListActivity activity, String name, int likers) {
        super(activity.getPageContext());
        this.mName = name;
        activity.setContentView(R.layout.live_group_like_list_activity);
        this.mRoot = activity.findViewById(R.id.like_list_root);
        this.mNavigationBar = (NavigationBar) activity.findViewById(R.id.like_list_navigation_bar);
        this.mBackButton = this.mNavigationBar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON);
        this.mBackButton.setOnClickListener(activity);
        this.mNoData = (TextView) activity.findViewById(R.id.like_list_no_data);
        this.mListView = (ListView) activity.findViewById(R.id.like_list);
        // The footer is inflated with the list as parent but not attached, so it gets the list's
        // layout params. addFooterView then attaches it once, before setAdapter runs, which older
        // Android versions require for footers.
        this.mFooter = (TextView) activity.getLayoutInflater().inflate(R.layout.live_group_like_list_foot, this.mListView, false);
        this.mFooter.setOnClickListener(activity);
        this.mListView.addFooterView(this.mFooter);
        this.mAdapter = new ArrayAdapter<>(activity, R.layout.live_group_like_list_item, new ArrayList<>());
        this.mListView.setAdapter(this.mAdapter);
        this.mListView.setOnItemClickListener(activity);
        setTitle(likers);
    }

    private void setTitle(int likers) {
        // The name stored at construction is reused, so between updates only the liker count in
        // the title changes.
        this.mNavigationBar.setTitleText(getPageContext().getPageActivity().getString(R.string.like_list_title_count, this.mName, likers));
    }

    public void showNoData() {
        this.mNoData.setVisibility(View.VISIBLE);
        this.mListView.setVisibility(View.GONE);
    }

    /** loadState: 1001 more to load, 1002 all loaded, 1003 more beyond the pages shown here. */
    public void updateData(int likers, List<LikeUserInfo> data, int loadState, int remaining) {
        setTitle(likers);
        // The adapter is cleared and refilled, so data must be the whole list so far, not just the
        // newest page.
        this.mAdapter.clear();
        for (LikeUserInfo user : data) {
            this.mAdapter.add(user.userName);
        }
        this.mNoData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        this.mListView.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
        // For example, loadState 1001 with remaining 40 shows the footer with 40 put into
        // like_list_more. Loadstate 1003, or any value other than 1001 and 1002, shows the later
        // text.
        this.mFooter.setVisibility(loadState == 1002 ? View.GONE : View.VISIBLE);
        this.mFooter.setText(loadState == 1001 ? getPageContext().getPageActivity().getString(R.string.like_list_more, remaining) : getPageContext().getString(R.string.like_list_more_later));
    }

    public View getPageHeadView() {
        return this.mBackButton;
    }

    public View getPageFootContinue() {
        return this.mFooter;
    }

    public void changeSkinType(LayoutMode layoutMode, int skinType) {
        // Night mode is on only for skin type 1, and the layout mode is then applied to the root
        // view.
        layoutMode.ac(skinType == 1);
        layoutMode.k(this.mRoot);
    }
}
