/*
 * Host stand-in: the base of a fragment shown as a tab of a host tab container that has an edit
 * button; sendEditEnableMessage(type) tells the container (2016221) that mIsEnableEdit changed.
 */
package com.baidu.tbadk.c;

import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.MessageManager;
import com.baidu.tbadk.core.BaseFragment;

public abstract class b extends BaseFragment {
    protected boolean mIsEnableEdit;

    public abstract int getType();

    public abstract void changeEditState(boolean isEdit);

    public abstract boolean isEmptyData();

    public void sendEditEnableMessage(int type) {
        MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage<>(2016221, type));
    }
}
