/*
 * Host stand-in: the manifest's application class. Whether live recording (replays) is open is the
 * host's setting: here the system property live.record.open.
 */
package com.baidu.tbadk;

import com.baidu.tbadk.core.TbadkCoreApplication;

public class TbadkApplication extends TbadkCoreApplication {
    public static TbadkApplication getInst() {
        return (TbadkApplication) TbadkCoreApplication.getInst();
    }

    public boolean isLiveRecordOpen() {
        return Boolean.getBoolean("live.record.open");
    }

    /** Whether voice plays through the earpiece (plain: the speaker). */
    public boolean isHeadsetModeOn() {
        return false;
    }
}
