/* Host stand-in: the host's "no network" bar (plain: an empty view). */
package com.baidu.tbadk.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.tbadk.TbPageContext;

public class NoNetworkView extends FrameLayout {
    public NoNetworkView(Context context) {
        super(context);
    }

    public NoNetworkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onChangeSkinType(TbPageContext<?> pageContext, int skinType) {
    }
}
