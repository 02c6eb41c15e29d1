/* Host stand-in: the manifest's application class. */
package com.baidu.tbadk;

import com.baidu.tbadk.core.TbadkCoreApplication;

public class TbadkApplication extends TbadkCoreApplication {
    public static TbadkApplication getInst() {
        return (TbadkApplication) TbadkCoreApplication.getInst();
    }

    /** Whether voice plays through the earpiece (plain: the speaker). */
    public boolean isHeadsetModeOn() {
        return false;
    }
}
