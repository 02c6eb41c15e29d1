/* Host stand-in: the IM module's registration helpers for socket tasks and local runnables. */
package com.baidu.tieba.im;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.adp.framework.task.CustomMessageTask;
import com.baidu.tbadk.TiebaIMConfig;

public class f {
    public static com.baidu.tbadk.task.b b(int cmd, Class<? extends SocketResponsedMessage> responsedClass, boolean needCompress) {
        com.baidu.tbadk.task.b task = new com.baidu.tbadk.task.b(cmd);
        task.setResponsedClass(responsedClass);
        task.j(needCompress);
        task.setParallel(TiebaIMConfig.getParallel());
        MessageManager.getInstance().registerTask(task);
        return task;
    }

    public static CustomMessageTask b(int cmd, Class<? extends CustomMessageTask.CustomRunnable<?>> runnableClass) {
        try {
            CustomMessageTask task = new CustomMessageTask(cmd, runnableClass.getDeclaredConstructor().newInstance());
            MessageManager.getInstance().registerTask(task);
            return task;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
