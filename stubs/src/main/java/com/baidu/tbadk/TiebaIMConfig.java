/* Host stand-in: the app's socket settings. */
package com.baidu.tbadk;

public class TiebaIMConfig {
    /** The shared link of a live group, followed by the group's id. */
    public static String IM_LIVE_GROUP_SHARE_URL = TbConfig.SERVER_ADDRESS + "live/group?id=";

    public static boolean getParallel() {
        return false;
    }
}
