/*
 * Host stand-in: the view of a group chat page. It sets the page's layout (the navigation bar with its
 * back button, the header area, the message list and the input bar under it), then lets the page's view
 * build its parts through initHeader, initMsglist, initBottom and initMsgSend.
 */
package com.baidu.tieba.im.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.baidu.adp.lib.util.k;
import com.baidu.tbadk.core.view.NavigationBar;
import com.baidu.tbadk.editortools.b;
import com.baidu.tieba.R;
import com.baidu.tieba.im.message.chat.ChatMessage;

import java.util.List;

public class CommonGroupMsglistView {
    /** The soft keyboard folds or pops up. */
    public interface OnkbdStateListener {
        void onKbdFold(int keyHeight);

        void onKbdPop(int keyHeight);
    }

    protected Context mContext;
    protected MsglistRootLayout mRootView;
    protected NavigationBar mNavigationBar;
    protected View mLayBottom;
    protected ViewGroup mInputControl;
    protected FrameLayout mListMain;
    protected MsgAdapter mAdapter;
    protected com.baidu.tbadk.editortools.k mTool;
    protected boolean mNeedShowName = true;
    /** The editor bar's actions: 4 sends the input's text, 14 asks to send a picture. */
    protected final b mActionListener;
    private final boolean mIsPersonal;
    private final View mBtnBack;
    private final ListView mListView;
    private InputMethodManager mInputManager;

    public CommonGroupMsglistView(MsglistActivity activity, boolean isPersonal) {
        this.mContext = activity;
        this.mIsPersonal = isPersonal;
        this.mActionListener = action -> {
            if (action.code == com.baidu.tbadk.editortools.k.ACTION_SEND) {
                activity.sendTextMsg();
            } else if (action.code == 14) {
                activity.isImageSendEnable();
            }
        };
        activity.setContentView(R.layout.msglist_activity);
        this.mRootView = (MsglistRootLayout) activity.findViewById(R.id.msglist_root);
        this.mNavigationBar = (NavigationBar) activity.findViewById(R.id.msglist_navigation_bar);
        this.mBtnBack = this.mNavigationBar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON);
        this.mListMain = (FrameLayout) activity.findViewById(R.id.msglist_main);
        this.mListView = (ListView) activity.findViewById(R.id.msglist_list);
        this.mLayBottom = activity.findViewById(R.id.msglist_bottom);
        this.mInputControl = (ViewGroup) activity.findViewById(R.id.msglist_input_control);
        initHeader(activity, isPersonal);
        initMsglist(activity);
        initBottom(activity);
        initMsgSend(activity);
    }

    protected void initHeader(TalkableActivity activity, boolean isPersonal) {
    }

    protected void initMsglist(MsglistActivity activity) {
        this.mAdapter = new MsgAdapter(activity);
        this.mListView.setAdapter(this.mAdapter);
    }

    protected void initBottom(TalkableActivity activity) {
    }

    /** The host's own input bar: a text input and a send button. */
    protected void initMsgSend(TalkableActivity activity) {
        this.mTool = new com.baidu.tbadk.editortools.k(activity);
        this.mTool.b(new com.baidu.tbadk.editortools.inputtool.a(activity, true));
        com.baidu.tbadk.editortools.sendtool.a send = new com.baidu.tbadk.editortools.sendtool.a(activity);
        send.setText(R.string.send_msg);
        this.mTool.b(send);
        this.mTool.Bk();
        this.mInputControl.addView(this.mTool);
        this.mTool.a(com.baidu.tbadk.editortools.k.ACTION_SEND, this.mActionListener);
    }

    protected void onSendEmotion() {
    }

    public boolean isPersonal() {
        return this.mIsPersonal;
    }

    public View getBtnBack() {
        return this.mBtnBack;
    }

    public void setInputMethodManager(InputMethodManager inputManager) {
        this.mInputManager = inputManager;
    }

    /** The page's title. */
    public void refreshHeaderFooter(String title, boolean isGroup) {
        if (title != null) {
            this.mNavigationBar.setTitleText(title);
        }
    }

    /** The group's picture in the title (the stand-in's navigation bar shows none). */
    public void setHeadIcon(String url, boolean isOfficial) {
    }

    public void bindDataAndRefresh(List<ChatMessage> data, int groupId) {
        this.mAdapter.setData(data);
        moveToBottom(false);
    }

    public void refresh() {
        this.mAdapter.notifyDataSetChanged();
        moveToBottom(false);
    }

    public void moveToBottom(boolean smooth) {
        if (this.mAdapter.getCount() > 0) {
            this.mListView.setSelection(this.mAdapter.getCount() - 1);
        }
    }

    public void onDestory() {
    }

    public void hideMore() {
    }

    public void onChangeSkinType(int skinType) {
    }

    private EditText input() {
        com.baidu.tbadk.editortools.y tool = this.mTool == null ? null : this.mTool.ec(com.baidu.tbadk.editortools.inputtool.a.TOOL_ID);
        return tool == null ? null : (EditText) tool.toolView;
    }

    public String getInputText() {
        EditText input = input();
        return input == null ? "" : input.getText().toString();
    }

    public void setInputText(String text) {
        com.baidu.tbadk.editortools.y tool = this.mTool.ec(com.baidu.tbadk.editortools.inputtool.a.TOOL_ID);
        ((com.baidu.tbadk.editortools.inputtool.a) tool).setContent(text);
    }

    /** Adds "@name " to the input. */
    public void addAt2SendMsg(String name) {
        EditText input = input();
        if (input != null) {
            input.append("@" + name + " ");
        }
    }

    /** Folds the soft keyboard of the input. */
    public void sendmsgCloseSoftkey() {
        EditText input = input();
        if (input != null) {
            k.c(this.mContext, input);
        }
    }
}
