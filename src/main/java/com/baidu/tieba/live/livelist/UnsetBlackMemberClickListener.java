/*
 * Starts the removal of one listed user when a row's unset button is pressed. The model's
 * isFromPhotoLive flag chooses between the photo live request and the group request. Either way
 * the request carries that one user's id and name, and the response listeners then update the
 * list.
 */
package com.baidu.tieba.live.livelist;

import android.widget.Button;

import com.baidu.tbadk.core.data.UserData;
import com.baidu.tieba.R;

class UnsetBlackMemberClickListener implements BlackMembersListAdapter.UnsetButtonClickListener {
    final BlackMembersListActivity activity;

    UnsetBlackMemberClickListener(BlackMembersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void unSetButtonClick(Button settingButton) {
        // Each unset button carries its row's UserData as a tag. The loading dialog stays until
        // the matching unset listener calls hideProgress.
        Object tag = settingButton.getTag();
        // A button without a UserData tag is ignored, and no loading dialog appears.
        if (tag instanceof UserData) {
            UserData data = (UserData) tag;
            this.activity.showLoadingDialog(this.activity.getPageContext().getString(R.string.group_tab_enterchatroom_loading), null);
            if (this.activity.mModel.isFromPhotoLive()) {
                this.activity.mModel.delPhotoLiveBlackMember(data.getUserId(), data.getUserName());
            } else {
                // The group path sends type 2, the only type its listener treats as a removal.
                this.activity.mModel.sendUnsetUserMessage(this.activity.mModel.getGroupId(), 2, new String[]{data.getUserId()}, new String[]{data.getUserName()});
            }
        }
    }
}
