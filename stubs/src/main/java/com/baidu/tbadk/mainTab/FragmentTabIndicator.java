/* Host stand-in: the indicator view of one tab in the host's tab containers. */
package com.baidu.tbadk.mainTab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FragmentTabIndicator extends LinearLayout {
    public FragmentTabIndicator(Context context) {
        super(context);
    }

    public FragmentTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
