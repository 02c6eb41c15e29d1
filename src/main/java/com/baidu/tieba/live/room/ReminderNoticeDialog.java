/*
 * A dialog that is not cancelable, holding an edit field with cancel and send buttons. onCreate
 * places the window at fixed offsets, centred horizontally for a ds520-wide content area. It asks
 * the owning activity to show the keyboard for the field. It then attaches focus, text, cancel and
 * send listeners, each of which receives this dialog and can reach its public fields. The Back key
 * is handled in onKeyDown by passing the page activity and the field to k.c and dismissing.
 */
package com.baidu.tieba.live.room;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.adp.lib.util.k;
import com.baidu.tieba.R;

public class ReminderNoticeDialog extends Dialog {
    /**
     * Supplies resources, the keyboard helper and the page context, so it must be non-null before
     * onCreate and onKeyDown run.
     */
    public LiveRoomChatActivity mActivity;
    public TextView mCancel = null;
    public Context mContext = null;
    public EditText mEdit = null;
    public ScrollView mScrollView = null;
    public TextView mSend = null;
    public Window mWindow = null;

    public ReminderNoticeDialog(Context context, LiveRoomChatActivity activity, int theme) {
        super(context, theme);
        this.mContext = context;
        this.mActivity = activity;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reminder_notice_edit_layout);
        // Because the dialog cannot be cancelled, Back reaches onKeyDown, which dismisses it
        // explicitly.
        setCancelable(false);
        this.mScrollView = (ScrollView) findViewById(R.id.reminder_notice_scrollview);
        this.mScrollView.setVerticalScrollBarEnabled(false);
        this.mScrollView.setHorizontalScrollBarEnabled(false);
        this.mWindow = getWindow();
        WindowManager.LayoutParams attrs = new WindowManager.LayoutParams();
        int screenWidth = this.mWindow.getWindowManager().getDefaultDisplay().getWidth();
        int contentWidth = this.mActivity.getResources().getDimensionPixelSize(R.dimen.ds520);
        attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attrs.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // x and y are offsets from the top-left corner.
        attrs.gravity = Gravity.TOP | Gravity.LEFT;
        attrs.y = this.mActivity.getResources().getDimensionPixelSize(R.dimen.ds272);
        // Centres the content area horizontally; for example, on a 1080-px screen where ds520
        // resolves to 520 px, x = (1080 - 520) / 2 = 280.
        attrs.x = (screenWidth - contentWidth) / 2;
        attrs.format = PixelFormat.TRANSLUCENT;
        this.mWindow.setAttributes(attrs);
        this.mEdit = (EditText) findViewById(R.id.reminder_notice_edittext);
        // mEdit must be looked up before this call and before the listeners below are attached to
        // it.
        this.mActivity.ShowSoftKeyPadDelay(this.mEdit, 150);
        this.mEdit.setOnFocusChangeListener(new ReminderNoticeFocusListener(this));
        this.mEdit.addTextChangedListener(new ReminderNoticeWatcher(this));
        this.mCancel = (TextView) findViewById(R.id.cancel_reminder_notice);
        this.mCancel.setOnClickListener(new ReminderNoticeCancelListener(this));
        this.mSend = (TextView) findViewById(R.id.send_reminder_notice);
        this.mSend.setOnClickListener(new ReminderNoticeSendListener(this));
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The super call still runs afterwards, and because of
        // setCancelable(false) it does not cancel the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            k.c(this.mActivity.getPageContext().getPageActivity(), this.mEdit);
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public View getEditText() {
        return this.mEdit;
    }
}
