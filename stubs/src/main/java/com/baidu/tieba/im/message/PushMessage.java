/* Host stand-in: the host's broadcast of one IM system message that arrived by push. */
package com.baidu.tieba.im.message;

import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tieba.im.db.pojo.GroupNewsPojo;

public class PushMessage extends CustomResponsedMessage<GroupNewsPojo> {
    public PushMessage(int cmd, GroupNewsPojo p) {
        super(cmd, p);
    }

    public GroupNewsPojo getP() {
        return getData();
    }
}
