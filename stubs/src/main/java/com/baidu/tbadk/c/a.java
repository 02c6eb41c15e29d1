/* Host stand-in: the list a tab container sends out to gather the tab delegates of its page. */
package com.baidu.tbadk.c;

import android.content.Context;

import com.baidu.tbadk.mainTab.b;

import java.util.ArrayList;

public class a {
    private final Context context;
    private final ArrayList<b> tabs = new ArrayList<>();

    public a(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void a(b tab) {
        tabs.add(tab);
    }

    public ArrayList<b> qx() {
        return tabs;
    }
}
