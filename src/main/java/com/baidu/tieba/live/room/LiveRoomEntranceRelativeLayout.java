/*
 * A RelativeLayout whose suggested minimum height is 0, so neither a minHeight setting nor the
 * background drawable's height sets a floor when the layout measures itself.
 */
package com.baidu.tieba.live.room;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class LiveRoomEntranceRelativeLayout extends RelativeLayout {
    @Override // android.view.View
    protected int getSuggestedMinimumHeight() {
        return 0;
    }

    public LiveRoomEntranceRelativeLayout(Context context) {
        super(context);
    }

    public LiveRoomEntranceRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LiveRoomEntranceRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
