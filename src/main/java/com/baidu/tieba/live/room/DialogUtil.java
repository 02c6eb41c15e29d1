/*
 * Builds two-button confirmation dialogs on the page activity found from the given context. One
 * overload takes its title, message and confirm label from string resources; the other takes them
 * from the caller. In both, the confirm label is bound to the caller's listener and the cancel
 * label to a listener that only dismisses the dialog.
 */
package com.baidu.tieba.live.room;

import android.app.Activity;
import android.content.Context;

import com.baidu.adp.base.l;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.dialog.a;
import com.baidu.tieba.R;

public class DialogUtil {
    /**
     * The confirm button of the mute dialog: the user is muted until the owner lifts the gag in the
     * black list, so the dialog gives no time limit.
     */
    public abstract static class LiveRoomMuteStateListener implements a.b {
        public static final long MUTE_UNTIL_LIFTED = 0;

        @Override
        public void onClick(com.baidu.tbadk.core.dialog.a dialog) {
            dialog.dismiss();
            onYes(MUTE_UNTIL_LIFTED);
        }

        /**
         * Called after the dialog has been dismissed, and always with MUTE_UNTIL_LIFTED.
         */
        protected abstract void onYes(long muteTime);
    }

    public static com.baidu.tbadk.core.dialog.a liveRoomChatMuteUserDialog(Context context, a.b confirmListener) {
        com.baidu.tbadk.core.dialog.a dialog = new com.baidu.tbadk.core.dialog.a(l.C(context).getPageActivity()).cE(TbadkApplication.getInst().getString(R.string.del_post_tip)).cF(TbadkApplication.getInst().getString(R.string.live_chat_room_mute_msg)).a(TbadkApplication.getInst().getString(R.string.confirm), confirmListener).b(TbadkApplication.getInst().getString(R.string.cancel), new a.b() {
            @Override
            public void onClick(com.baidu.tbadk.core.dialog.a clickedDialog) {
                clickedDialog.dismiss();
            }
        }).b(l.C(context));
        // tf is called only when the context is an Activity; other contexts get the built dialog
        // back without that call.
        if (context instanceof Activity) {
            dialog.tf();
        }
        return dialog;
    }

    /**
     * Same cancel handling and Activity check as the other overload; only the title, message and
     * confirm label are caller-supplied.
     */
    public static com.baidu.tbadk.core.dialog.a liveRoomChatMuteUserDialog(Context context, String title, String confirmText, String message, a.b confirmListener) {
        com.baidu.tbadk.core.dialog.a dialog = new com.baidu.tbadk.core.dialog.a(l.C(context).getPageActivity()).cE(title).cF(message).a(confirmText, confirmListener).b(TbadkApplication.getInst().getString(R.string.cancel), new a.b() {
            @Override
            public void onClick(com.baidu.tbadk.core.dialog.a clickedDialog) {
                clickedDialog.dismiss();
            }
        }).b(l.C(context));
        if (context instanceof Activity) {
            dialog.tf();
        }
        return dialog;
    }
}
