/* Host stand-in: the host's layout inflater. */
package com.baidu.adp.lib.g;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class b {
    private static final b INSTANCE = new b();

    public static b hr() {
        return INSTANCE;
    }

    /** Inflates layoutId into root (attached); answers root, or the new view when root is null. */
    public View inflate(Context context, int layoutId, ViewGroup root) {
        return LayoutInflater.from(context).inflate(layoutId, root, root != null);
    }
}
