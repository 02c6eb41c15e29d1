/* Host stand-in: the chat's message rows: the sender (part 2) and the text (part 1), with taps and long presses. */
package com.baidu.tieba.im.chat;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.tieba.im.message.chat.ChatMessage;

import java.util.ArrayList;
import java.util.List;

public class MsgAdapter extends BaseAdapter {
    private final MsglistActivity<?> activity;
    private List<ChatMessage> messages = new ArrayList<>();
    private MsglistActivity<?> clickTarget;
    private MsglistActivity<?> longClickTarget;
    private boolean showName = true;

    public MsgAdapter(MsglistActivity<?> activity) {
        this.activity = activity;
    }

    public void setData(List<ChatMessage> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    /** Whether the sender's name shows. */
    public void dh(boolean showName) {
        this.showName = showName;
    }

    /** The list's mode. */
    public void ih(int mode) {
    }

    /** Whether it is a personal chat. */
    public void di(boolean personal) {
    }

    public void a(MsglistActivity<?> clickTarget) {
        this.clickTarget = clickTarget;
    }

    public void setOnItemViewLongClickListener(MsglistActivity<?> longClickTarget) {
        this.longClickTarget = longClickTarget;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public ChatMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatMessage msg = getItem(position);
        LinearLayout row = new LinearLayout(activity);
        TextView name = new TextView(activity);
        name.setTypeface(Typeface.DEFAULT_BOLD);
        name.setText(msg.getUserInfo() == null ? "" : msg.getUserInfo().getUserName() + ": ");
        name.setVisibility(showName ? View.VISIBLE : View.GONE);
        TextView content = new TextView(activity);
        content.setText(msg.getContent());
        row.addView(name);
        row.addView(content);
        name.setOnClickListener(v -> {
            if (clickTarget != null) {
                clickTarget.onItemViewClick(v, 2, position, 0);
            }
        });
        name.setOnLongClickListener(v -> longClick(v, 2, position));
        content.setOnLongClickListener(v -> longClick(v, 1, position));
        return row;
    }

    private boolean longClick(View v, int part, int position) {
        if (longClickTarget != null) {
            longClickTarget.onItemViewLongClick(v, part, position, 0);
        }
        return true;
    }
}
