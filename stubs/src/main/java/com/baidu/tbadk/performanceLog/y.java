/* Host stand-in: the performance log channels by id. */
package com.baidu.tbadk.performanceLog;

public class y {
    private static final y INSTANCE = new y();
    private final w channel = new w();

    public static y EH() {
        return INSTANCE;
    }

    public Object eH(int id) {
        return channel;
    }
}
