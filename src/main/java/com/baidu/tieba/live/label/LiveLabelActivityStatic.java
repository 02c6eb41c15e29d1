/*
 * A static block, run when the class is loaded, maps LiveLabelActivityConfig to LiveLabelActivity
 * and registers the socket task for command 107127 so its replies decode as
 * LiveLabelResponseMessage.
 */
package com.baidu.tieba.live.label;

import com.baidu.adp.framework.MessageManager;
import com.baidu.tbadk.TiebaIMConfig;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.LiveLabelActivityConfig;
import com.baidu.tbadk.task.b;

public class LiveLabelActivityStatic {
    static {
        TbadkCoreApplication.getInst().RegisterIntent(LiveLabelActivityConfig.class, LiveLabelActivity.class);
        b task = new b(107127);
        task.setResponsedClass(LiveLabelResponseMessage.class);
        task.j(false);
        task.setParallel(TiebaIMConfig.getParallel());
        MessageManager.getInstance().registerTask(task);
    }
}
