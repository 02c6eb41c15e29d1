/*
 * Host stand-in: a chat page: its message list model and view, the loading of the messages, sending the
 * input's text, and the messages' clicks and long presses (a menu of operations on the message).
 */
package com.baidu.tieba.im.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.baidu.adp.base.g;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.dialog.c;
import com.baidu.tieba.R;
import com.baidu.tieba.im.message.chat.ChatMessage;
import com.baidu.tieba.im.model.CommonGroupMsglistModel;

public class MsglistActivity<T> extends TalkableActivity<T> {
    protected CommonGroupMsglistModel mListModel;
    protected CommonGroupMsglistView mListView;
    /** The model's loads end here: the list is shown again, or the error is told. */
    protected final g mMsgCallback = new g() {
        @Override
        public void c(Object data) {
            if (data instanceof String) {
                showToast((String) data);
            } else if (MsglistActivity.this.mListView != null) {
                MsglistActivity.this.mListView.refresh();
            }
        }
    };

    public void setListModel(CommonGroupMsglistModel model) {
        this.mListModel = model;
    }

    public void setMsgListView(CommonGroupMsglistView view) {
        this.mListView = view;
    }

    protected void initParam() {
        onInitParam(getIntent());
    }

    protected void initParam(Bundle bundle) {
        onInitParam(bundle);
    }

    protected void onInitParam(Bundle bundle) {
    }

    protected void onInitParam(Intent intent) {
    }

    protected boolean checkParam() {
        return this.mListModel != null;
    }

    /** Sends the input's text to the group and empties the input. */
    protected void sendTextMsg() {
        String text = this.mListView.getInputText();
        if (!TextUtils.isEmpty(text.trim())) {
            this.mListModel.sendTextMessage(text.trim());
            this.mListView.setInputText("");
        }
    }

    protected void refreshHeadIcon() {
    }

    protected void regReceiver() {
    }

    /** A tap on a message's part: 2 is its sender. */
    public void onItemViewClick(View v, int viewType, int position, long viewTag) {
    }

    /** A long press on a message's part: 1 is its content, which opens the menu of operations on it. */
    public void onItemViewLongClick(View v, int viewType, int position, long viewTag) {
        ChatMessage msg = this.mListModel.getMsg(position);
        if (viewType != 1 || msg == null) {
            return;
        }
        boolean own = msg.getUserInfo() != null && TextUtils.equals(msg.getUserInfo().getUserId(), TbadkCoreApplication.getCurrentAccount());
        String[] items = getDialogOperationItems(own ? 8 : 3, false);
        if (items.length > 0) {
            new c(this).a(items, (dialog, which, view) -> {
                dialog.dismiss();
                operateMsgItem(position, items[which]);
            }).d(getPageContext()).tj();
        }
    }

    /** The menu of a message by its kind (3 another's text, 8 one's own). */
    protected String[] getDialogOperationItems(int type, boolean isAdmin) {
        return type == 8 ? new String[]{getString(R.string.msg_delete)} : new String[]{getString(R.string.operate_copy), getString(R.string.msg_delete)};
    }

    protected void operateMsgItem(int position, String chooseItem) {
        ChatMessage msg = this.mListModel.getMsg(position);
        if (msg == null) {
            return;
        }
        if (chooseItem.equals(getString(R.string.operate_copy))) {
            ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("msg", msg.getContent()));
        } else if (chooseItem.equals(getString(R.string.msg_at)) && msg.getUserInfo() != null) {
            this.mListView.addAt2SendMsg(msg.getUserInfo().getUserName());
        } else if (chooseItem.equals(getString(R.string.msg_delete))) {
            this.mListModel.getData().remove(position);
            this.mListView.refresh();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onChangeSkinType(int skinType) {
        super.onChangeSkinType(skinType);
        if (this.mListView != null) {
            this.mListView.onChangeSkinType(skinType);
        }
    }
}
