/*
 * Registers LiveNotifyActivity as the activity for LiveNotifyActivityConfig when this class is
 * initialized.
 */
package com.baidu.tieba.live.livenotify;

import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.LiveNotifyActivityConfig;

public class LiveNotifyActivityStatic {
    static {
        TbadkCoreApplication.getInst().RegisterIntent(LiveNotifyActivityConfig.class, LiveNotifyActivity.class);
    }
}
