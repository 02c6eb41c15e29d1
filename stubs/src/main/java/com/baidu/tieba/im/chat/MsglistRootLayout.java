/* Host stand-in: the chat page's root, which tells when the soft keyboard pops up (it shrinks) and folds. */
package com.baidu.tieba.im.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.baidu.adp.lib.util.k;

public class MsglistRootLayout extends LinearLayout {
    private CommonGroupMsglistView.OnkbdStateListener listener;

    public MsglistRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnkbdStateListener(CommonGroupMsglistView.OnkbdStateListener listener) {
        this.listener = listener;
    }

    /** Folds the soft keyboard. */
    public void kbdRestore() {
        k.c(getContext(), this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (listener != null && oldh > 0 && h != oldh) {
            if (h < oldh) {
                listener.onKbdPop(oldh - h);
            } else {
                listener.onKbdFold(h - oldh);
            }
        }
    }
}
