/* Host stand-in: the base of the plug-in's activities that hold fragments; tags as BaseActivity does. */
package com.baidu.tbadk.core;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.MessageListener;
import com.baidu.adp.framework.message.Message;
import com.baidu.tbadk.TbPageContext;

public abstract class BaseFragmentActivity extends FragmentActivity {
    private final BdUniqueId mId = BdUniqueId.gen();
    private TbPageContext<BaseFragmentActivity> pageContext;
    private int skinType;

    private final LayoutMode layoutMode = new LayoutMode();
    private ProgressBar progressBar;

    public LayoutMode getLayoutMode() {
        return layoutMode;
    }

    public void showProgressBar() {
        showProgressBar(false, 0, 0);
    }

    public void showProgressBar(boolean dark, int x, int y) {
        if (progressBar == null) {
            progressBar = new ProgressBar(this);
            addContentView(progressBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public TbPageContext<BaseFragmentActivity> getPageContext() {
        if (pageContext == null) {
            pageContext = new TbPageContext<>(this, this, mId);
        }
        return pageContext;
    }

    public BdUniqueId getUniqueId() {
        return mId;
    }

    public android.app.Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        skinType = TbadkCoreApplication.getInst().getSkinType();
    }

    /** A page built in the current skin is told of a skin change when it comes back to the front. */
    @Override
    protected void onResume() {
        super.onResume();
        int skin = TbadkCoreApplication.getInst().getSkinType();
        if (skin != skinType) {
            skinType = skin;
            onChangeSkinType(skin);
        }
    }

    @Override
    protected void onDestroy() {
        MessageManager.getInstance().unRegisterListener(mId);
        super.onDestroy();
    }

    protected abstract void onChangeSkinType(int skinType);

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
