/* Host stand-in: screen sizes, dimensions, the soft keyboard and the network check. */
package com.baidu.adp.lib.util;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class k {
    public static int d(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /** Screen width in pixels. */
    public static int K(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Screen height in pixels. */
    public static int L(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Screen density. */
    public static float M(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /** Screen width and height in pixels. */
    public static int[] N(Context context) {
        return new int[]{K(context), L(context)};
    }

    /** The width of a text drawn with paint. */
    public static int a(Paint paint, String text) {
        return text == null ? 0 : (int) Math.ceil(paint.measureText(text));
    }

    /** Whether a network is connected. */
    public static boolean jh() {
        return i.iQ();
    }

    /** Shows the soft keyboard for a view. */
    public static void d(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            view.requestFocus();
            manager.showSoftInput(view, 0);
        }
    }

    /** Hides the soft keyboard of a view. */
    public static void c(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}