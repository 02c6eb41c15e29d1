/* Host stand-in: the app's settings. The server address names the in-process live server. */
package com.baidu.tbadk;

public class TbConfig {
    public static String SERVER_ADDRESS = "http://127.0.0.1/";
    /** Where the big pictures are, by picture id. */
    public static String PHOTO_BIG_ADDRESS = SERVER_ADDRESS + "pic/";

    /** The forum where feedback is posted: its id and name. */
    public static String getPositionPagerId() {
        return "0";
    }

    public static String getPositionPagerName() {
        return "feedback";
    }
}
