/* Host stand-in: a page (activity or fragment) as models and views see it. */
package com.baidu.tbadk;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.MessageListener;
import com.baidu.adp.framework.message.Message;

public class TbPageContext<T> {
    private final T page;
    private final Activity activity;
    private final BdUniqueId uniqueId;

    public TbPageContext(T page, Activity activity, BdUniqueId uniqueId) {
        this.page = page;
        this.activity = activity;
        this.uniqueId = uniqueId;
    }

    public Activity getPageActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public BdUniqueId getUniqueId() {
        return uniqueId;
    }

    public com.baidu.tbadk.core.LayoutMode getLayoutMode() {
        if (activity instanceof BaseActivity) {
            return ((BaseActivity<?>) activity).getLayoutMode();
        }
        if (activity instanceof com.baidu.tbadk.core.BaseFragmentActivity) {
            return ((com.baidu.tbadk.core.BaseFragmentActivity) activity).getLayoutMode();
        }
        return new com.baidu.tbadk.core.LayoutMode();
    }

    public String getString(int resId) {
        return activity.getString(resId);
    }

    public Resources getResources() {
        return activity.getResources();
    }

    public void sendMessage(Message<?> message) {
        if (message != null && message.getTag() == null) {
            message.setTag(uniqueId);
        }
        MessageManager.getInstance().sendMessage(message);
    }

    public void registerListener(MessageListener<?> listener) {
        if (listener != null && listener.getTag() == null) {
            listener.setTag(uniqueId);
        }
        MessageManager.getInstance().registerListener(listener);
    }

    public void registerListener(int cmd, MessageListener<?> listener) {
        if (listener != null && listener.getTag() == null) {
            listener.setTag(uniqueId);
        }
        MessageManager.getInstance().registerListener(cmd, listener);
    }
}
