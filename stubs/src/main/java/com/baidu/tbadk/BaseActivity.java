/*
 * Host stand-in: the base of the plug-in's activities. Messages it sends carry its tag; listeners it
 * registers carry its tag and are dropped when it is destroyed.
 */
package com.baidu.tbadk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.os.Bundle;
import android.widget.Toast;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.MessageListener;
import com.baidu.adp.framework.message.Message;
import com.baidu.tbadk.core.LayoutMode;

public class BaseActivity<T> extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private final BdUniqueId mId = BdUniqueId.gen();
    private TbPageContext<T> pageContext;

    private final LayoutMode layoutMode = new LayoutMode();
    private ProgressDialog loadingDialog;
    private ProgressBar progressBar;
    private View loadingView;

    public LayoutMode getLayoutMode() {
        return layoutMode;
    }

    /** Shows a loading indicator inside parent. */
    public void showLoadingView(View parent) {
        showLoadingView(parent, false, 0);
    }

    public void showLoadingView(View parent, boolean dark) {
        showLoadingView(parent, dark, 0);
    }

    public void showLoadingView(View parent, boolean dark, int topMargin) {
        hideLoadingView(parent);
        if (parent instanceof ViewGroup) {
            loadingView = new ProgressBar(this);
            ((ViewGroup) parent).addView(loadingView);
        }
    }

    public void hideLoadingView(View parent) {
        if (loadingView != null && loadingView.getParent() instanceof ViewGroup) {
            ((ViewGroup) loadingView.getParent()).removeView(loadingView);
        }
        loadingView = null;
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

    public void showLoadingDialog(String text, DialogInterface.OnCancelListener onCancel) {
        closeLoadingDialog();
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(text);
        loadingDialog.setOnCancelListener(onCancel);
        loadingDialog.show();
    }

    public void closeLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    public void adjustResizeForSoftInput() {
        getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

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

    /** The skin is applied once the page's onCreate has built its views. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        onChangeSkinType(TbadkApplication.getInst().getSkinType());
    }

    @Override
    protected void onDestroy() {
        MessageManager.getInstance().unRegisterListener(mId);
        super.onDestroy();
    }

    protected void onChangeSkinType(int skinType) {
    }

    /** The page's views' clicks; pages override it. */
    @Override
    public void onClick(View v) {
    }

    /** The page's lists' item clicks; pages override it. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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
