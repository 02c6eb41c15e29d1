/* Host stand-in: what one tab of a host tab container holds: its fragment, its type and its title. */
package com.baidu.tbadk.mainTab;

import android.support.v4.app.Fragment;

public class c {
    public Fragment axv;
    public int type;
    /** The title's string resource. */
    public int axw;
}
