/*
 * Shows a paged list of live-group labels and returns the one the user taps as this activity's
 * result. onCreate builds the view, reads the launch extras, and has the model send the first
 * request on command 107127. The registered listener handles every reply: it appends the labels to
 * the view, moves the model's offset forward by the number received, and stores the server's
 * more-pages flag. Scrolling to the bottom asks for the next page while that flag is 1, and a pull
 * refresh restarts from offset 0.
 */
package com.baidu.tieba.live.label;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.core.view.r;
import com.baidu.tieba.R;

import android.content.Intent;

import protobuf.GetLiveGroupLabels.DataRes;

public class LiveLabelActivity extends BaseActivity<LiveLabelActivity> implements r.a {
    public static final String SELECTED_LABEL_ID = "selected_label_id";
    public static final String SELECTED_LABEL_NAME = "selected_label_name";
    public static final String SELECTED_LABEL_TYPE = "selected_label_type";
    LiveLabelModel mModel;
    LiveLabelView mView;
    private String mFrom = "from_live_setting";
    private int mCurrentLabelId = -1;
    int hasMore = 0;
    boolean isLoadFirstPage = true;
    /**
     * Handles every label reply, success or failure. The loading view, footer spinner and
     * pull-refresh state are reset before the content is checked, so a failed reply never leaves
     * the screen stuck in a loading state.
     */
    private final e mListener = new e(107127) {
        @Override
        public void onMessage(SocketResponsedMessage socketResponsedMessage) {
            LiveLabelActivity.this.hideLoadingView(LiveLabelActivity.this.mView.getRootView());
            if (LiveLabelActivity.this.mView.getBdListView() != null) {
                LiveLabelActivity.this.mView.getBdListView().setVisibility(View.VISIBLE);
            }
            if (LiveLabelActivity.this.mView.getFooterView() != null) {
                LiveLabelActivity.this.mView.getFooterView().setVisibility(View.GONE);
            }
            if (LiveLabelActivity.this.mView.getHeaderView() != null) {
                LiveLabelActivity.this.mView.getHeaderView().setVisibility(View.VISIBLE);
            }
            LiveLabelActivity.this.mView.completePullRefresh();
            // A missing reply, or one of another type, is reported as a network error and leaves
            // the list as it is.
            if (socketResponsedMessage == null || !(socketResponsedMessage instanceof LiveLabelResponseMessage)) {
                LiveLabelActivity.this.showToast(LiveLabelActivity.this.getActivity().getString(R.string.neterror));
                return;
            }
            LiveLabelResponseMessage liveLabelResponseMessage = (LiveLabelResponseMessage) socketResponsedMessage;
            // An error, missing data or a missing label list all take this branch.
            if (liveLabelResponseMessage.hasError() || liveLabelResponseMessage.getLabelInfo() == null || liveLabelResponseMessage.getLabelInfo().labels == null) {
                // The empty state is shown only while loading the first page and only if the list
                // looks empty. The adapter counts one row for its placeholder when it has no data,
                // so count minus one at or below zero means nothing real is shown.
                if (LiveLabelActivity.this.isLoadFirstPage && (LiveLabelActivity.this.mView.getAdapter() == null || LiveLabelActivity.this.mView.getAdapter().getCount() - 1 <= 0)) {
                    if (liveLabelResponseMessage.hasError()) {
                        // The flag chooses the placeholder text: a network-error message, or a
                        // plain no-data message when the server returned no labels.
                        LiveLabelActivity.this.mView.isNetError(true);
                    } else {
                        LiveLabelActivity.this.mView.isNetError(false);
                    }
                    // Passing null adds no labels but still attaches the adapter and redraws it,
                    // which brings up the placeholder row.
                    LiveLabelActivity.this.mView.setLabelList(null);
                    if (LiveLabelActivity.this.mView.getHeaderView() != null) {
                        LiveLabelActivity.this.mView.getHeaderView().setVisibility(View.GONE);
                    }
                }
                LiveLabelActivity.this.showToast(liveLabelResponseMessage.getErrorString());
                // This flag is cleared only on this failure path. A later failed page does not
                // replace labels that are already shown.
                LiveLabelActivity.this.isLoadFirstPage = false;
                return;
            }
            DataRes labelInfo = liveLabelResponseMessage.getLabelInfo();
            LiveLabelActivity.this.mView.setLabelList(labelInfo.labels);
            // Moves the offset forward by the number of labels received. For example, a start of 0
            // and 20 labels makes the next request ask from offset 20.
            LiveLabelActivity.this.mModel.addStart(labelInfo.labels.size());
            // A value of 1 lets the scroll-to-bottom handler request another page.
            LiveLabelActivity.this.hasMore = labelInfo.hasMore;
        }
    };
    /**
     * At the list end, this either fetches the next page from the model's current offset or shows
     * the no-more footer with the spinner hidden.
     */
    private BdListView.e mScrollToBottomListener = new BdListView.e() {
        @Override
        public void onScrollToBottom() {
            if (LiveLabelActivity.this.hasMore == 1) {
                LiveLabelActivity.this.mView.getFooterTextView().setText(R.string.game_center_load_more);
                LiveLabelActivity.this.mView.getFooterView().setVisibility(View.VISIBLE);
                LiveLabelActivity.this.mModel.LoadData();
                return;
            }
            LiveLabelActivity.this.mView.getProgressBar().setVisibility(View.GONE);
            LiveLabelActivity.this.mView.getFooterTextView().setText(R.string.live_footer_text_no_more);
            LiveLabelActivity.this.mView.getFooterView().setVisibility(View.VISIBLE);
        }
    };
    private AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            String labelName;
            int labelType;
            int labelId;
            LiveLabelAdapter adapter = LiveLabelActivity.this.mView.getAdapter();
            // A click with no backing item, such as the placeholder row or the footer, picks
            // nothing, so the caller keeps its label.
            if (adapter != null && adapter.getItem(position) != null) {
                labelName = adapter.getItem(position).labelName;
                labelId = adapter.getItem(position).labelId;
                labelType = adapter.getItem(position).type;
            } else {
                return;
            }
            // The caller reads the label's name, id and type under these public keys.
            Intent intent = new Intent();
            intent.putExtra(SELECTED_LABEL_NAME, labelName);
            intent.putExtra(SELECTED_LABEL_ID, labelId);
            intent.putExtra(SELECTED_LABEL_TYPE, labelType);
            LiveLabelActivity.this.setResult(RESULT_OK, intent);
            LiveLabelActivity.this.finish();
        }
    };

    /**
     * initUI must run before initData, because initData uses mView.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initUI();
        initData();
        registerListener(this.mListener);
    }

    public void initUI() {
        this.mView = new LiveLabelView(this);
        this.mView.setScrollBottomListener(this.mScrollToBottomListener);
        this.mView.setOnItemClickListener(this.mItemClickListener);
    }

    /**
     * The current label id defaults to -1 when the extra is absent. The adapter then ticks no row,
     * since only labels with ids of 0 or more are drawn with a tick. The "from" extra picks which
     * label set the model requests.
     */
    public void initData() {
        this.mCurrentLabelId = getIntent().getIntExtra("current_label_id", -1);
        this.mFrom = getIntent().getStringExtra("from");
        this.mView.setCurrentLabelId(this.mCurrentLabelId);
        this.mModel = new LiveLabelModel();
        this.mModel.setStart(0);
        this.mModel.setType(this.mFrom);
        this.mModel.setPerPageNum(LiveLabelModel.PAGE_LEN);
        // The list stays hidden behind the loading view until the first reply arrives.
        this.mView.getBdListView().setVisibility(View.GONE);
        showLoadingView(this.mView.getRootView(), false);
        this.mModel.LoadData();
    }

    /**
     * Restarts paging at offset 0 and marks this as a first-page load so a failure can show the
     * empty state. The labels that come back are appended to the current list, and the adapter's
     * duplicate-id removal keeps entries that are already shown from doubling.
     */
    @Override
    public void onListPullRefresh(boolean isRightDirection) {
        this.isLoadFirstPage = true;
        this.mModel.setStart(0);
        this.mModel.setPerPageNum(LiveLabelModel.PAGE_LEN);
        this.mModel.LoadData();
    }

    @Override
    protected void onChangeSkinType(int skinType) {
        super.onChangeSkinType(skinType);
        this.mView.onChangeSkinType(skinType);
    }
}
