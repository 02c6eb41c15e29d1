/* Host stand-in: the app's settings. The server address names the in-process live server. */
package com.baidu.tbadk;

public class TbConfig {
    public static String SERVER_ADDRESS = "http://127.0.0.1/";
}
