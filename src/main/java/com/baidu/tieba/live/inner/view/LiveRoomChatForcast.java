/*
 * A LinearLayout that only exposes two of its child views for the caller to wire up.
 */
package com.baidu.tieba.live.inner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.tieba.R;

/**
 * The host's bar in the room that invites him to post a forecast of the live in the forum, with a
 * button that posts it and one that closes the bar (layout live_room_chat_forcast, inflated from the
 * room's stub).
 */
public class LiveRoomChatForcast extends LinearLayout {
    public LiveRoomChatForcast(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Looked up on each call, not cached; returns null if the inflated layout lacks the id.
     */
    public View getForcastBtn() {
        return findViewById(R.id.live_room_forcast_btn);
    }

    public View getLiveRoomCloseBtn() {
        return findViewById(R.id.live_room_forcast_close);
    }
}
