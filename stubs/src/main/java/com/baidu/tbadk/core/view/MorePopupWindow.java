/* Host stand-in: the host's "more" popup under a page's navigation bar. */
package com.baidu.tbadk.core.view;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.baidu.tbadk.BaseActivity;

public class MorePopupWindow extends PopupWindow {
    private final View anchor;

    public MorePopupWindow(Activity activity, View content, View anchor, Drawable background, PopupWindow.OnDismissListener onDismiss) {
        super(detached(content));
        this.anchor = anchor;
        setBackgroundDrawable(background);
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(onDismiss);
    }

    /** The content leaves the layout it was built in, to be the popup's own. */
    private static View detached(View content) {
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        return content;
    }

    public void setWidthAsWidthOfDeviceScreen(Activity activity) {
        setWidth(activity.getResources().getDisplayMetrics().widthPixels);
    }

    public void setWindowHeight(int height) {
        setHeight(height);
    }

    public void showWindowInRightBottomOfHost() {
        showAsDropDown(anchor);
    }

    public void onChangeSkinType(BaseActivity<?> activity, int skinType, Drawable background) {
        setBackgroundDrawable(background);
    }
}
