/* Host stand-in: applies the skin (day or night) to a view tree (plain: the day skin stays). */
package com.baidu.tbadk.core;

import android.view.View;

public class LayoutMode {
    private boolean night;

    /** Sets night mode for the next k() calls. */
    public void ac(boolean night) {
        this.night = night;
    }

    public void ad(boolean night) {
        ac(night);
    }

    /** Applies the current skin to the view tree. */
    public void k(View root) {
    }
}
