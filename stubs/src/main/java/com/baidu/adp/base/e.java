/* Host stand-in: the base of the plug-in's models; what it sends and registers carries its page's tag. */
package com.baidu.adp.base;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.MessageListener;
import com.baidu.adp.framework.message.Message;
import com.baidu.tbadk.TbPageContext;

public abstract class e<T> {
    protected TbPageContext<T> mContext;
    private BdUniqueId mId;

    public e() {
    }

    public e(TbPageContext<T> context) {
        this.mContext = context;
        this.mId = context == null ? null : context.getUniqueId();
    }

    protected abstract boolean LoadData();

    public abstract boolean cancelLoadData();

    public BdUniqueId getUniqueId() {
        return mId;
    }

    public void setUniqueId(BdUniqueId id) {
        this.mId = id;
    }

    public void sendMessage(Message<?> message) {
        if (message != null && message.getTag() == null) {
            message.setTag(mId);
        }
        MessageManager.getInstance().sendMessage(message);
    }

    public void registerListener(MessageListener<?> listener) {
        if (listener != null && listener.getTag() == null) {
            listener.setTag(mId);
        }
        MessageManager.getInstance().registerListener(listener);
    }

    public void registerListener(int cmd, MessageListener<?> listener) {
        if (listener != null && listener.getTag() == null) {
            listener.setTag(mId);
        }
        MessageManager.getInstance().registerListener(cmd, listener);
    }

    public void unRegisterListener(MessageListener<?> listener) {
        MessageManager.getInstance().unRegisterListener(listener);
    }
}
