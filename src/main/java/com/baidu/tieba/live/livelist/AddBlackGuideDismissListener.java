/*
 * A click callback for a dialog button that closes the dialog it receives and changes nothing
 * else.
 */
package com.baidu.tieba.live.livelist;

import com.baidu.tbadk.core.dialog.a;

class AddBlackGuideDismissListener implements a.b {
    final BlackMembersListActivity activity;

    AddBlackGuideDismissListener(BlackMembersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(a dialog) {
        // The guide's only button dismisses the dialog. The shown flag was already saved.
        dialog.dismiss();
    }
}
