/*
 * Host stand-in: the message list of a group chat: the group, its messages loaded from the host IM
 * (205002, the ones after the last one held) and the texts sent to it (205001).
 */
package com.baidu.tieba.im.model;

import com.baidu.adp.base.e;
import com.baidu.adp.base.g;
import com.baidu.adp.framework.listener.MessageListener;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.TbPageContext;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.data.GroupData;
import com.baidu.tbadk.core.data.UserData;
import com.baidu.tieba.im.chat.MsglistActivity;
import com.baidu.tieba.im.message.RequestCommitGroupMessage;
import com.baidu.tieba.im.message.RequestQueryGroupMessage;
import com.baidu.tieba.im.message.ResponseCommitGroupMessage;
import com.baidu.tieba.im.message.ResponseQueryGroupMessage;
import com.baidu.tieba.im.message.chat.ChatMessage;

import java.util.ArrayList;

import protobuf.QueryGroupMsg.GroupMsg;

public class CommonGroupMsglistModel extends e<Object> {
    protected GroupData mGroup;
    private final ArrayList<ChatMessage> mDatas = new ArrayList<>();
    private g mLoadDataCallBack;

    @SuppressWarnings("unchecked")
    public CommonGroupMsglistModel(MsglistActivity<?> activity) {
        super((TbPageContext<Object>) (TbPageContext<?>) activity.getPageContext());
        registerListener(new com.baidu.adp.framework.listener.e(205002) {
            @Override
            public void onMessage(SocketResponsedMessage response) {
                if (response instanceof ResponseQueryGroupMessage && isOwn(((RequestQueryGroupMessage) response.getOrginalMessage()).getGroupId())) {
                    if (response.hasError()) {
                        callBack(response.getErrorString());
                        return;
                    }
                    for (GroupMsg msg : ((ResponseQueryGroupMessage) response).getMsgs()) {
                        add(msg.msgId, String.valueOf(msg.userId), msg.userName, msg.content, msg.time);
                    }
                    callBack(mDatas);
                }
            }
        });
        registerListener(new com.baidu.adp.framework.listener.e(205001) {
            @Override
            public void onMessage(SocketResponsedMessage response) {
                if (response instanceof ResponseCommitGroupMessage && isOwn(((RequestCommitGroupMessage) response.getOrginalMessage()).getGroupId())) {
                    if (response.hasError()) {
                        callBack(response.getErrorString());
                        return;
                    }
                    ResponseCommitGroupMessage sent = (ResponseCommitGroupMessage) response;
                    add(sent.getMsgId(), TbadkCoreApplication.getCurrentAccount(), TbadkCoreApplication.getCurrentAccountName(),
                            ((RequestCommitGroupMessage) response.getOrginalMessage()).getContent(), sent.getTime());
                    callBack(mDatas);
                }
            }
        });
    }

    private boolean isOwn(int groupId) {
        return this.mGroup != null && this.mGroup.getGroupId() == groupId;
    }

    private void add(long msgId, String userId, String userName, String content, long time) {
        for (ChatMessage held : this.mDatas) {
            if (held.getMsgId() == msgId) {
                return;
            }
        }
        ChatMessage msg = new ChatMessage();
        UserData user = new UserData();
        user.setUserId(userId);
        user.setUserName(userName);
        msg.setUserInfo(user);
        msg.setMsgId(msgId);
        msg.setContent(content);
        msg.setTime(time);
        this.mDatas.add(msg);
    }

    private void callBack(Object data) {
        if (this.mLoadDataCallBack != null) {
            this.mLoadDataCallBack.c(data);
        }
    }

    public GroupData getGroup() {
        return this.mGroup;
    }

    public ArrayList<ChatMessage> getData() {
        return this.mDatas;
    }

    public ChatMessage getMsg(int position) {
        return position >= 0 && position < this.mDatas.size() ? this.mDatas.get(position) : null;
    }

    /** Whether the user takes the group's message notifications. */
    public boolean getIsAcceptNotify() {
        return true;
    }

    public void setLoadDataCallBack(g callBack) {
        this.mLoadDataCallBack = callBack;
    }

    /** Loads the group's messages after the last one held. */
    @Override
    public boolean LoadData() {
        if (this.mGroup == null) {
            return false;
        }
        long last = this.mDatas.isEmpty() ? 0 : this.mDatas.get(this.mDatas.size() - 1).getMsgId();
        sendMessage(new RequestQueryGroupMessage(this.mGroup.getGroupId(), last));
        return true;
    }

    @Override
    public boolean cancelLoadData() {
        return false;
    }

    public void sendTextMessage(String text) {
        if (this.mGroup != null) {
            sendMessage(new RequestCommitGroupMessage(this.mGroup.getGroupId(), text));
        }
    }
}
