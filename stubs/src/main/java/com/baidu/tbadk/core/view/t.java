/* Host stand-in: the pull-to-refresh header of a BdListView; a refresh calls its listener. */
package com.baidu.tbadk.core.view;

import android.widget.TextView;

import com.baidu.tbadk.TbPageContext;

public class t {
    private final TextView view;
    private r.a listener;

    public t(TbPageContext<?> pageContext) {
        view = new TextView(pageContext.getPageActivity());
    }

    public void a(r.a listener) {
        this.listener = listener;
    }

    public r.a getListener() {
        return listener;
    }

    public TextView getView() {
        return view;
    }

    public void cP(int skinType) {
    }
}
