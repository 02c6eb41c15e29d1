/*
 * Host stand-in: builds the host's "no data" view (an image, texts and an optional button). Given a
 * parent it is added to it, hidden until the page shows it.
 */
package com.baidu.tbadk.core.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class NoDataViewFactory {
    public enum ImgType {
        NONE,
        NODATA,
        EMOTION
    }

    /** A button: its text and what a tap does. */
    public static class a {
        final String text;
        final View.OnClickListener listener;

        public a(String text, View.OnClickListener listener) {
            this.text = text;
            this.listener = listener;
        }
    }

    /** The button option. */
    public static class b {
        final a button;

        private b(a button) {
            this.button = button;
        }

        public static b a(a button) {
            return new b(button);
        }
    }

    /** The image option. */
    public static class c {
        final ImgType type;
        final int topMargin;

        private c(ImgType type, int topMargin) {
            this.type = type;
            this.topMargin = topMargin;
        }

        public static c a(ImgType type) {
            return new c(type, 0);
        }

        public static c a(ImgType type, int topMargin) {
            return new c(type, topMargin);
        }
    }

    /** The text option: a main text and a sub text. */
    public static class d {
        final String text;
        final String subText;

        private d(String text, String subText) {
            this.text = text;
            this.subText = subText;
        }

        public static d ac(String text, String subText) {
            return new d(text, subText);
        }

        public static d dN(String text) {
            return new d(text, null);
        }
    }

    public static o a(Context context, View parent, c image, d text, b button) {
        o view = new o(context, image, text, button);
        if (parent instanceof ViewGroup) {
            view.setVisibility(View.GONE);
            ((ViewGroup) parent).addView(view);
        }
        return view;
    }

    public static o a(Context context, View parent, c image, d text, b button, boolean center) {
        return a(context, parent, image, text, button);
    }
}
