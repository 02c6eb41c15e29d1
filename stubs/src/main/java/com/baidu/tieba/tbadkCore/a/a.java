/* Host stand-in: registration of a request that may go over the socket or over HTTP. */
package com.baidu.tieba.tbadkCore.a;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.TbConfig;
import com.baidu.tbadk.task.b;

public class a {
    public static b a(int cmd, Class<? extends SocketResponsedMessage> responsedClass, boolean needCompress, boolean needEncrypt) {
        b task = new b(cmd);
        task.setResponsedClass(responsedClass);
        task.j(needCompress);
        MessageManager.getInstance().registerTask(task);
        return task;
    }

    /** The HTTP URL of a path; the socket cmd travels with the request. */
    public static String ak(String path, int cmd) {
        return TbConfig.SERVER_ADDRESS + path + "?cmd=" + cmd;
    }
}
