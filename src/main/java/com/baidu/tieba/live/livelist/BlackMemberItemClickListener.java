/*
 * Turns a tap on a member row into a navigation request: the tapped UserData's id and name go into
 * a PersonInfoActivityConfig, which is sent through MessageManager as a CustomMessage with command
 * 2002003.
 */
package com.baidu.tieba.live.livelist;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.core.atomData.PersonInfoActivityConfig;
import com.baidu.tbadk.core.data.UserData;

class BlackMemberItemClickListener implements AdapterView.OnItemClickListener {
    final BlackMembersListActivity activity;

    BlackMemberItemClickListener(BlackMembersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item;
        // Opens the profile only outside edit mode, so taps made while editing do not navigate.
        // Items that are not UserData are ignored.
        if (!this.activity.mView.getAdapter().isEditStatus() && (item = this.activity.mView.getAdapter().getItem(position)) != null && (item instanceof UserData)) {
            UserData userData = (UserData) item;
            // Navigation goes through the message bus, not a direct activity start, so whatever
            // handles command 2002003 decides how the page opens.
            MessageManager.getInstance().sendMessage(new CustomMessage(2002003, new PersonInfoActivityConfig(this.activity.getPageContext().getPageActivity(), userData.getUserId(), userData.getUserName())));
        }
    }
}
