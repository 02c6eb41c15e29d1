/*
 * Host stand-in: the host's message centre, which shows the "a subscribed live is on" mark on its
 * message tab. Plain: the plug-in's calls change nothing here.
 */
package com.baidu.tbadk.coreExtra.messageCenter;

public class a {
    private static final a INSTANCE = new a();

    public static a xv() {
        return INSTANCE;
    }

    /** 1: a subscribed live is on, 0: none. */
    public void dj(int living) {
    }

    /** The user has opened the message centre's list of this kind (3: live notices). */
    public void dh(int kind) {
    }

    /** The live of this group has closed. */
    public void di(int groupId) {
    }
}
