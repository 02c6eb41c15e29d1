/* Host stand-in: the app's socket settings. */
package com.baidu.tbadk;

public class TiebaIMConfig {
    public static boolean getParallel() {
        return false;
    }
}
