/*
 * Host stand-in: the host's card of one live group: name, announcer, intro, state, listeners and
 * likes, the living / top / hidden tips, and in edit state a delete button that carries the card's
 * LiveCardData as its tag. A tap goes to the set card listener, or else opens the card's room.
 */
package com.baidu.tbadk.coreExtra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.core.atomData.LiveRoomChatActivityConfig;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tbadk.core.util.TiebaStatic;

public class LiveBroadcastCard extends LinearLayout {
    public interface b {
        void onClick(LiveBroadcastCard card);
    }

    public interface d {
        void onDeleteClick(View deleteButton);
    }

    private final TextView title;
    private final TextView detail;
    private final TextView tips;
    private final Button delete;
    private LiveCardData data;
    private b cardClickListener;
    private d deleteListener;
    private boolean livingTip;
    private boolean topTip;
    private boolean hiddenTip;
    private String statisticsKey;

    public LiveBroadcastCard(Context context) {
        this(context, null);
    }

    public LiveBroadcastCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        detail = new TextView(context);
        tips = new TextView(context);
        delete = new Button(context);
        delete.setText("Delete");
        delete.setVisibility(GONE);
        delete.setOnClickListener(v -> {
            if (deleteListener != null) {
                deleteListener.onDeleteClick(v);
            }
        });
        addView(title);
        addView(detail);
        addView(tips);
        addView(delete);
        // A set listener takes the tap; without one the card logs its statistics key and opens its room.
        setOnClickListener(v -> {
            if (cardClickListener != null) {
                cardClickListener.onClick(this);
            } else if (data != null) {
                if (statisticsKey != null) {
                    TiebaStatic.log(statisticsKey);
                }
                MessageManager.getInstance().sendMessage(new CustomMessage<>(2002001, new LiveRoomChatActivityConfig(getContext(), data.getGroupId())));
            }
        });
    }

    public void setData(LiveCardData data) {
        this.data = data;
        delete.setTag(data);
        if (data == null) {
            return;
        }
        title.setText(data.getName() + " (" + state(data.getStatus()) + ")");
        detail.setText(data.getPublisherName() + ": " + data.getIntro() + " · " + data.getListeners() + " listening · " + data.getLikers() + " likes");
        showTips();
    }

    private static String state(int status) {
        if (status == 2) {
            return "coming";
        }
        if (status >= 3 && status <= 5) {
            return "live";
        }
        return status == 1 ? "not started" : "ended";
    }

    private void showTips() {
        StringBuilder text = new StringBuilder();
        if (livingTip) {
            text.append("[living now] ");
        }
        if (topTip) {
            text.append("[top] ");
        }
        if (hiddenTip) {
            text.append("[hidden] ");
        }
        tips.setText(text.toString().trim());
        tips.setVisibility(text.length() == 0 ? GONE : VISIBLE);
    }

    public LiveCardData getData() {
        return data;
    }

    public void setCardClickListener(b listener) {
        this.cardClickListener = listener;
    }

    public void setDeleteButtonClickListener(d listener) {
        this.deleteListener = listener;
    }

    /** In edit state the delete button shows, with the given text. */
    public void setEditState(boolean editing, String text) {
        delete.setVisibility(editing ? VISIBLE : GONE);
        if (text != null) {
            delete.setText(text);
        }
    }

    public View getDeleteButton() {
        return delete;
    }

    public void setShowLivingTip(boolean show) {
        livingTip = show;
        showTips();
    }

    public boolean isHasLivingTip() {
        return livingTip;
    }

    public void setIsTopTipShow(boolean show) {
        topTip = show;
        showTips();
    }

    public void setIsHideSHow(boolean show) {
        hiddenTip = show;
        showTips();
    }

    public void setStatisticsKey(String key) {
        this.statisticsKey = key;
    }
}
