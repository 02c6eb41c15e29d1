/* Host stand-in: the IM push module's record of its system groups. */
package com.baidu.tieba.im.pushNotify;

import com.baidu.tieba.im.db.GroupNewsDao;

public class d {
    private static final d INSTANCE = new d();

    public static d abw() {
        return INSTANCE;
    }

    /** The id of the system group of live notices, known once a live notice has arrived. */
    public String aby() {
        return GroupNewsDao.getLiveNotifyGroupId();
    }
}
