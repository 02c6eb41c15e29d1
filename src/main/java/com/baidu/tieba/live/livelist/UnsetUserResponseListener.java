/*
 * Completes a group unset. After closing the progress dialog it accepts only command 107109
 * carried by ResponseLiveGroupOwnerGagMessage and shows server or generic errors. On success it
 * removes the requested users from mView's adapter and lowers mModel's total for each row removed.
 * Ids and names are read from the original RequestLiveGroupOwnerGagMessage, and only its type 2
 * changes the list. Unlike the photo live delete listener, it judges failure by hasError alone.
 */
package com.baidu.tieba.live.livelist;

import android.text.TextUtils;

import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.Message;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tieba.R;
import com.baidu.tieba.live.message.RequestLiveGroupOwnerGagMessage;
import com.baidu.tieba.live.message.ResponseLiveGroupOwnerGagMessage;

/**
 * Handles group unset responses and removes the unset users from the list.
 */
class UnsetUserResponseListener extends e {
    final BlackMembersListActivity activity;

    UnsetUserResponseListener(BlackMembersListActivity activity, int cmd) {
        super(cmd);
        this.activity = activity;
    }

    @Override
    public void onMessage(SocketResponsedMessage message) {
        // Runs first, so the dialog closes whatever the outcome.
        this.activity.hideProgress();
        if (message == null) {
            this.activity.showToast(this.activity.getPageContext().getString(R.string.neterror));
        } else if (message.getCmd() == 107109) {
            if (!(message instanceof ResponseLiveGroupOwnerGagMessage)) {
                this.activity.showToast(this.activity.getPageContext().getString(R.string.neterror));
                return;
            }
            ResponseLiveGroupOwnerGagMessage responseMessage = (ResponseLiveGroupOwnerGagMessage) message;
            if (responseMessage.hasError()) {
                // The server text is shown only with a positive error code and a non-empty string;
                // otherwise a generic network error is shown.
                if (responseMessage.getError() > 0 && !TextUtils.isEmpty(responseMessage.getErrorString())) {
                    this.activity.showToast(responseMessage.getErrorString());
                    return;
                } else {
                    this.activity.showToast(this.activity.getPageContext().getString(R.string.neterror));
                    return;
                }
            }
            Message orginalMessage = responseMessage.getOrginalMessage();
            // A response without the original request, or with a type other than 2, ends with no
            // toast and no change to the list.
            if (orginalMessage instanceof RequestLiveGroupOwnerGagMessage) {
                RequestLiveGroupOwnerGagMessage requestMessage = (RequestLiveGroupOwnerGagMessage) orginalMessage;
                // Only type 2 requests remove rows; the unset button sends type 2.
                if (requestMessage.getType() == 2) {
                    // Ids arrive comma-joined. The total drops only for ids the adapter actually
                    // removed, so unknown or repeated ids leave the count unchanged.
                    String[] userIds = requestMessage.getUserIds().split(",");
                    // For example "7,9" gives two ids, and so at most two decrements of the total.
                    if (userIds.length > 0) {
                        for (String id : userIds) {
                            if (this.activity.mView.getAdapter().removeUser(id)) {
                                this.activity.mModel.setTotalMembers(this.activity.mModel.getTotalMembers() - 1);
                            }
                        }
                        this.activity.mView.getAdapter().notifyDataSetChanged();
                        // Once the last row is gone, the empty tip shows and edit mode ends. The
                        // edit button is then disabled.
                        if (this.activity.mView.getAdapter() != null && this.activity.mView.getAdapter().getUsersSize() == 0) {
                            this.activity.showNoDataTip(true);
                            this.activity.changeEditState(this.activity.mView.getEditText());
                            this.activity.mView.getAdapter().setEditStatus(false);
                            this.activity.setEditButtonEnabled(false);
                        }
                    }
                    String userNames = requestMessage.getUserNames();
                    if (!TextUtils.isEmpty(userNames)) {
                        // The user names, when present, prefix the success text.
                        this.activity.showToast(new StringBuilder(String.valueOf(userNames)).append(this.activity.getPageContext().getString(R.string.live_black_members_unset_success)).toString());
                        return;
                    } else {
                        // With no names, the toast is the bare success text.
                        this.activity.showToast(this.activity.getPageContext().getString(R.string.live_black_members_unset_success));
                        return;
                    }
                }
                return;
            }
            return;
        }
    }
}
