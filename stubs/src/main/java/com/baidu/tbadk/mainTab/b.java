/* Host stand-in: the delegate of one tab that a plug-in hands to a host tab container. */
package com.baidu.tbadk.mainTab;

import android.content.Context;

public abstract class b {
    protected FragmentTabIndicator mIndicator;
    private c structure;

    public abstract boolean isAvailable();

    public abstract c createFragmentTabStructure();

    public abstract FragmentTabIndicator getTabIndicator(Context context);

    /** The tab's structure, created once. */
    public c getFragmentTabStructure() {
        if (structure == null) {
            structure = createFragmentTabStructure();
        }
        return structure;
    }
}
