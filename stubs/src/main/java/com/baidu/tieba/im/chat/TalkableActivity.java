/* Host stand-in: the base of the host's chat pages: the picture-send gate and the soft keyboard. */
package com.baidu.tieba.im.chat;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.baidu.tbadk.BaseActivity;

public class TalkableActivity<T> extends BaseActivity<T> {
    /** Whether the user may send a picture now (it tells him why not). */
    public interface ImageSendAuth {
        boolean isEnable();
    }

    private ImageSendAuth mImageSendAuth;

    public void setImageSendAuthInIM(ImageSendAuth imageSendAuth) {
        this.mImageSendAuth = imageSendAuth;
    }

    /** The picture tool was tapped: a picture may be picked when the gate lets it. */
    public boolean isImageSendEnable() {
        return this.mImageSendAuth == null || this.mImageSendAuth.isEnable();
    }

    public void setSwipeBackEnabled(boolean enabled) {
    }

    public void showToast(int textRes, boolean top) {
        showToast(textRes);
    }

    public void showToast(String text, boolean top) {
        showToast(text);
    }

    /** Shows the soft keyboard for view after delay ms. */
    public void ShowSoftKeyPadDelay(View view, int delay) {
        view.postDelayed(() -> {
            view.requestFocus();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
        }, delay);
    }
}
