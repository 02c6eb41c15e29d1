/*
 * Shows, page by page, the users who liked a live group. onCreate reads the group's name and like
 * count into the model from the intent and saved state. It builds the view from them, registers
 * the socket listener, shows a progress bar and sends the first request. Each response for command
 * 107006 is merged into the model and gives the view a load state and a remaining count. Tapping
 * the footer asks for the next page while the model still reports more data, and tapping a user
 * opens that user's profile.
 */
package com.baidu.tieba.live.room;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.atomData.PersonInfoActivityConfig;
import com.baidu.tieba.R;
import com.baidu.tieba.live.message.ResponseLiveGroupLikeListMessage;

import protobuf.QueryLiveGroupLikeList.LikeUserInfo;

public class LiveGroupLikeListActivity extends BaseActivity<LiveGroupLikeListActivity> {
    /**
     * Page limit checked against the model's page index for each reply; it is static and not
     * final.
     */
    static int MAX_PAGE_NUM = 5;
    LiveGroupLikeListModel mModel = null;
    LiveGroupLikeListView mView = null;
    private e mListener = new e(107006) {
        @Override
        public void onMessage(SocketResponsedMessage socketResponsedMessage) {
            int loadState;
            LiveGroupLikeListActivity.this.hideProgressBar();
            // A null response only hides the progress bar and shows a network error; the model's
            // state and hasMore flag are left untouched.
            if (socketResponsedMessage == null) {
                LiveGroupLikeListActivity.this.showToast(LiveGroupLikeListActivity.this.getPageContext().getString(R.string.neterror));
            } else if (socketResponsedMessage.getCmd() == 107006 && (socketResponsedMessage instanceof ResponseLiveGroupLikeListMessage)) {
                // complete runs for both error and success replies, before either is handled.
                LiveGroupLikeListActivity.this.mModel.complete();
                ResponseLiveGroupLikeListMessage responseLiveGroupLikeListMessage = (ResponseLiveGroupLikeListMessage) socketResponsedMessage;
                if (responseLiveGroupLikeListMessage.hasError()) {
                    // An error on the first page replaces the list with the empty view. Later
                    // pages keep their data and only show the server's error text, or the network
                    // error if that text is empty.
                    if (LiveGroupLikeListActivity.this.mModel.isFirst()) {
                        LiveGroupLikeListActivity.this.mView.showNoData();
                    } else if (!TextUtils.isEmpty(responseLiveGroupLikeListMessage.getErrorString())) {
                        LiveGroupLikeListActivity.this.showToast(responseLiveGroupLikeListMessage.getErrorString());
                    } else {
                        LiveGroupLikeListActivity.this.showToast(R.string.neterror);
                    }
                } else {
                    // The first page replaces earlier data; later pages append to it.
                    if (LiveGroupLikeListActivity.this.mModel.isFirst()) {
                        LiveGroupLikeListActivity.this.mModel.getData().clear();
                    }
                    if (responseLiveGroupLikeListMessage.getLiveList() != null && responseLiveGroupLikeListMessage.getLiveList().size() > 0) {
                        for (LikeUserInfo likeUserInfo : responseLiveGroupLikeListMessage.getLiveList()) {
                            LiveGroupLikeListActivity.this.mModel.getData().add(likeUserInfo);
                        }
                    }
                    int loadedCount = LiveGroupLikeListActivity.this.mModel.getData().size();
                    int likers = responseLiveGroupLikeListMessage.getLikers();
                    // The likers test below overrides the page test. For example, with 120 likers:
                    // 60 loaded on page 3 gives 1001 and 60 remaining; 110 loaded on page 6 gives
                    // 1003 and 10 remaining; all 120 loaded gives 1002 and 0 remaining.
                    if (LiveGroupLikeListActivity.this.mModel.getPageIndex() <= LiveGroupLikeListActivity.MAX_PAGE_NUM) {
                        loadState = 1001;
                    } else {
                        loadState = 1003;
                    }
                    if (loadedCount >= likers) {
                        loadState = 1002;
                    }
                    LiveGroupLikeListActivity.this.mView.updateData(likers, LiveGroupLikeListActivity.this.mModel.getData(), loadState, likers - loadedCount);
                }
                // Stored even for error replies, so the footer handler in onClick uses the latest
                // server answer.
                LiveGroupLikeListActivity.this.mModel.setHasMore(responseLiveGroupLikeListMessage.getHasMore());
            }
        }
    };

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.mModel = new LiveGroupLikeListModel(this);
        this.mModel.initBundle(getIntent(), bundle);
        this.mView = new LiveGroupLikeListView(this, this.mModel.getName(), this.mModel.getLikers());
        registerListener(this.mListener);
        showProgressBar();
        this.mModel.sendMessage();
    }

    @Override
    protected void onChangeSkinType(int skinType) {
        this.mView.changeSkinType(getLayoutMode(), skinType);
    }

    /**
     * Passes whether the app's skin type equals 1 to the layout mode, then hands it the given
     * view.
     */
    public void changSkinType(View view) {
        getLayoutMode().ac(TbadkApplication.getInst().getSkinType() == 1);
        getLayoutMode().k(view);
    }

    @Override
    public void onClick(View view) {
        if (view == this.mView.getPageHeadView()) {
            finish();
        } else if (view == this.mView.getPageFootContinue() && this.mModel.getHasMore()) {
            this.mModel.sendNextMessage();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The model returns null for a position without a user, and then nothing happens.
        // Otherwise message 2002003 carries a PersonInfoActivityConfig with the user's id as a
        // string and the user's name.
        LikeUserInfo user = this.mModel.getDataIndex(position);
        if (user != null) {
            sendMessage(new CustomMessage(2002003, new PersonInfoActivityConfig(getPageContext().getPageActivity(), String.valueOf(user.userId), user.userName)));
        }
    }
}
