/*
 * Turns the reply to an owner mute request into one toast or none. Errors show either the server
 * text or a network error. On success a toast appears only when the original request had type 1,
 * and it names the muted users if there are any. The request is read back through
 * getOrginalMessage, so the reply must stay linked to the request that was sent.
 */
package com.baidu.tieba.live.room;

import android.text.TextUtils;

import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.Message;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tieba.R;
import com.baidu.tieba.live.message.RequestLiveGroupOwnerGagMessage;
import com.baidu.tieba.live.message.ResponseLiveGroupOwnerGagMessage;

/**
 * Handles the reply to an owner mute request.
 */
class GroupOwnerMuteListener extends e {
    final LiveRoomChatActivity activity;

    GroupOwnerMuteListener(LiveRoomChatActivity activity, int cmd) {
        super(cmd);
        this.activity = activity;
    }

    public void onMessage(SocketResponsedMessage socketResponsedMessage) {
        // Progress bar is hidden for every reply, including errors and foreign types.
        this.activity.hideProgressBar();
        if (socketResponsedMessage instanceof ResponseLiveGroupOwnerGagMessage) {
            ResponseLiveGroupOwnerGagMessage responseLiveGroupOwnerGagMessage = (ResponseLiveGroupOwnerGagMessage) socketResponsedMessage;
            // The toast choice below also needs a positive code: an error of -1 with text still
            // gets the network error.
            if (responseLiveGroupOwnerGagMessage.hasError()) {
                // Server text is shown only for a positive code with a message; otherwise the
                // generic network error appears.
                if (responseLiveGroupOwnerGagMessage.getError() > 0 && !TextUtils.isEmpty(responseLiveGroupOwnerGagMessage.getErrorString())) {
                    this.activity.showToast(responseLiveGroupOwnerGagMessage.getErrorString());
                    return;
                }
                this.activity.showToast(R.string.neterror);
                return;
            }
            // The success toast depends on the request behind this reply. Only type 1 shows one;
            // other types finish silently.
            Message originalMessage = responseLiveGroupOwnerGagMessage.getOrginalMessage();
            if (originalMessage instanceof RequestLiveGroupOwnerGagMessage) {
                RequestLiveGroupOwnerGagMessage requestLiveGroupOwnerGagMessage = (RequestLiveGroupOwnerGagMessage) originalMessage;
                if (requestLiveGroupOwnerGagMessage.getType() == 1) {
                    // For a request built by sendUnsetUserMessage, this holds the names joined
                    // with commas, such as "a,b".
                    String name = requestLiveGroupOwnerGagMessage.getUserNames();
                    // Muted names go in front of the success string, for example the names
                    // followed by the mute-success text. Without names the bare string is shown.
                    if (!TextUtils.isEmpty(name)) {
                        this.activity.showToast(name + this.activity.getPageContext().getString(R.string.live_chat_room_mute_success));
                        return;
                    } else {
                        this.activity.showToast(R.string.live_chat_room_mute_success);
                        return;
                    }
                }
                return;
            }
            // A reply whose original message is not a gag request also ends without a toast.
            return;
        }
        // A reply of any other type is treated as a network error.
        this.activity.showToast(R.string.neterror);
    }
}
