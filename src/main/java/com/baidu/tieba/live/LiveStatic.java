package com.baidu.tieba.live;

/**
 * Maps each screen config to its activity with RegisterIntent, for the screens whose own static does
 * not.
 */
public class LiveStatic {
    static {
    }
}
