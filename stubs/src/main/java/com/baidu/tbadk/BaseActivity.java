/*
 * Host stand-in: the base of the plug-in's activities. Messages it sends carry its tag; listeners it
 * registers carry its tag and are dropped when it is destroyed.
 */
package com.baidu.tbadk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.MessageListener;
import com.baidu.adp.framework.message.Message;

public class BaseActivity<T> extends Activity {
    private final BdUniqueId mId = BdUniqueId.gen();
    private TbPageContext<T> pageContext;

    @SuppressWarnings("unchecked")
    public TbPageContext<T> getPageContext() {
        if (pageContext == null) {
            pageContext = new TbPageContext<>((T) this, this, mId);
        }
        return pageContext;
    }

    public BdUniqueId getUniqueId() {
        return mId;
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onChangeSkinType(TbadkApplication.getInst().getSkinType());
    }

    @Override
    protected void onDestroy() {
        MessageManager.getInstance().unRegisterListener(mId);
        super.onDestroy();
    }

    protected void onChangeSkinType(int skinType) {
    }

    public void registerListener(MessageListener<?> listener) {
        getPageContext().registerListener(listener);
    }

    public void registerListener(int cmd, MessageListener<?> listener) {
        getPageContext().registerListener(cmd, listener);
    }

    public void sendMessage(Message<?> message) {
        getPageContext().sendMessage(message);
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }
}
