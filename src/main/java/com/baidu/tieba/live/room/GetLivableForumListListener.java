/*
 * Listens for the livable-forum reply and turns it into either a toast or a request to open the
 * live-room entrance through custom command 2002001. The checks run in a fixed order: server
 * error, then availability, then system version. Only the first failing check shows its toast.
 */
package com.baidu.tieba.live.room;

import android.os.Build;

import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.core.atomData.LiveRoomEntranceActivityConfig;
import com.baidu.tieba.R;
import com.baidu.tieba.im.message.ResponseGetLivableForumList;

/**
 * Handles the livable-forum check (107129) and opens the live-room entrance when allowed.
 */
class GetLivableForumListListener extends e {
    final LiveRoomChatActivity activity;

    GetLivableForumListListener(LiveRoomChatActivity activity, int cmd) {
        super(cmd);
        this.activity = activity;
    }

    public void onMessage(SocketResponsedMessage socketResponsedMessage) {
        // Hidden before any check, so even a null or mismatched reply clears the progress bar.
        this.activity.hideProgressBar();
        if (socketResponsedMessage == null) {
            this.activity.showToast(this.activity.getPageContext().getString(R.string.neterror));
        } else if (socketResponsedMessage.getCmd() == 107129 && (socketResponsedMessage instanceof ResponseGetLivableForumList)) {
            ResponseGetLivableForumList resp = (ResponseGetLivableForumList) socketResponsedMessage;
            // An error, unavailability or an old system each stop with a toast. Only when all
            // checks pass is the entrance opened.
            if (resp.getError() != 0) {
                this.activity.showToast(resp.getErrorString());
            } else if (!resp.getAvailabel()) {
                this.activity.showToast(resp.getTips());
            } else if (Build.VERSION.SDK_INT < 9) {
                this.activity.showToast(R.string.live_error_system_not_support);
            } else {
                // The entrance config is built with FROM_HOT_LIVE as its source.
                this.activity.sendMessage(new CustomMessage(2002001, new LiveRoomEntranceActivityConfig(this.activity.getActivity(), 0, null, LiveRoomEntranceActivityConfig.FROM_HOT_LIVE)));
            }
        }
    }
}
