/*
 * Host stand-in: the base of the plug-in's fragments. setPrimary(true) calls onPrimary once the
 * fragment is resumed (a pager may make it primary before it is created); listeners carry the
 * fragment's tag and are dropped when it is destroyed.
 */
package com.baidu.tbadk.core;

import android.support.v4.app.Fragment;
import android.widget.AbsListView;
import android.widget.Toast;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.MessageListener;
import com.baidu.adp.framework.message.Message;
import com.baidu.tbadk.TbPageContext;

public class BaseFragment extends Fragment implements AbsListView.OnScrollListener {
    private final BdUniqueId mId = BdUniqueId.gen();
    private boolean primary;
    private String baseTag;
    private TbPageContext<BaseFragmentActivity> pageContext;

    public BaseFragmentActivity getBaseFragmentActivity() {
        return (BaseFragmentActivity) getActivity();
    }

    public TbPageContext<BaseFragmentActivity> getPageContext() {
        if (pageContext == null) {
            pageContext = new TbPageContext<>(getBaseFragmentActivity(), getActivity(), mId);
        }
        return pageContext;
    }

    public BdUniqueId getUniqueId() {
        return mId;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
        if (primary && isResumed()) {
            onPrimary();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (primary) {
            onPrimary();
        }
    }

    public void setBaseTag(String baseTag) {
        this.baseTag = baseTag;
    }

    public String getBaseTag() {
        return baseTag;
    }

    public void onPrimary() {
    }

    public void onChangeSkinType(int skinType) {
    }

    @Override
    public void onDestroy() {
        MessageManager.getInstance().unRegisterListener(mId);
        super.onDestroy();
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
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
