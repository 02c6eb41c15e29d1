/*
 * Completes a photo live removal. It calls hideProgress, checks the response's command and class,
 * and on success removes each requested id from mView's adapter while lowering mModel's total. The
 * ids and name come from the original request attached to the response, not from the response
 * body. Success ends with a toast that names the user when a name was sent; failures show the
 * server text or a generic network error.
 */
package com.baidu.tieba.live.livelist;

import android.text.TextUtils;

import com.baidu.adp.framework.listener.HttpMessageListener;
import com.baidu.adp.framework.message.HttpResponsedMessage;
import com.baidu.adp.framework.message.Message;
import com.baidu.tieba.R;
import com.baidu.tieba.live.inner.message.RequestPhotoLiveDelBlackMembersMessage;
import com.baidu.tieba.live.inner.message.ResponsePhotoLiveDelBlackMembersHttpMessage;

/**
 * Handles photo live delete responses and removes the deleted users from the list.
 */
class PhotoLiveUnsetUserResponseListener extends HttpMessageListener {
    final BlackMembersListActivity activity;

    PhotoLiveUnsetUserResponseListener(BlackMembersListActivity activity, int cmd) {
        super(cmd);
        this.activity = activity;
    }

    @Override
    public void onMessage(HttpResponsedMessage message) {
        // Called before any check, so every response, errors included, ends the loading dialog.
        this.activity.hideProgress();
        if (message == null) {
            this.activity.showToast(this.activity.getPageContext().getString(R.string.neterror));
        } else if (message.getCmd() == 1003104) {
            if (!(message instanceof ResponsePhotoLiveDelBlackMembersHttpMessage)) {
                this.activity.showToast(this.activity.getPageContext().getString(R.string.neterror));
                return;
            }
            ResponsePhotoLiveDelBlackMembersHttpMessage responseMessage = (ResponsePhotoLiveDelBlackMembersHttpMessage) message;
            // Success requires both no error flag and an error code of 0 or below.
            if (!responseMessage.hasError() && responseMessage.getError() <= 0) {
                Message orginalMessage = responseMessage.getOrginalMessage();
                // Without the original request there are no ids, so a success that lacks it
                // changes nothing and shows no toast.
                if (orginalMessage instanceof RequestPhotoLiveDelBlackMembersMessage) {
                    RequestPhotoLiveDelBlackMembersMessage requestMessage = (RequestPhotoLiveDelBlackMembersMessage) orginalMessage;
                    // The id string is split on commas, so one id or several are handled. The
                    // total drops only for rows actually removed.
                    String[] userIds = requestMessage.getUserId().split(",");
                    // An id string with no commas splits into one element, e.g. "42" gives ["42"],
                    // so the loop runs once.
                    if (userIds.length > 0) {
                        for (String id : userIds) {
                            if (this.activity.mView.getAdapter().removeUser(id)) {
                                // E.g. a total of 10 and ids "a,b,c", where only a and c are in
                                // the list, leaves a total of 8.
                                this.activity.mModel.setTotalMembers(this.activity.mModel.getTotalMembers() - 1);
                            }
                        }
                        this.activity.mView.getAdapter().notifyDataSetChanged();
                        // When the list empties, the empty tip shows, edit mode ends and the edit
                        // button is disabled.
                        if (this.activity.mView.getAdapter() != null && this.activity.mView.getAdapter().getUsersSize() == 0) {
                            this.activity.showNoDataTip(true);
                            this.activity.changeEditState(this.activity.mView.getEditText());
                            this.activity.mView.getAdapter().setEditStatus(false);
                            this.activity.setEditButtonEnabled(false);
                        }
                    }
                    String userName = requestMessage.getUserName();
                    if (!TextUtils.isEmpty(userName)) {
                        // The name is placed directly before the success text, with nothing in
                        // between.
                        this.activity.showToast(new StringBuilder(String.valueOf(userName)).append(this.activity.getPageContext().getString(R.string.live_black_members_unset_success)).toString());
                        return;
                    } else {
                        this.activity.showToast(this.activity.getPageContext().getString(R.string.live_black_members_unset_success));
                        return;
                    }
                }
                return;
            } else if (responseMessage.getError() > 0 && !TextUtils.isEmpty(responseMessage.getErrorString())) {
                this.activity.showToast(responseMessage.getErrorString());
                return;
            } else {
                this.activity.showToast(this.activity.getPageContext().getString(R.string.neterror));
                return;
            }
        }
        return;
    }
}
