/*
 * A ViewPager whose user swiping can be switched off; it starts switched on. When switched off, it
 * neither intercepts nor consumes touch events, so the events pass on to its children and parents.
 * Page changes made from code do not use these touch methods.
 */
package com.baidu.tieba.live.room;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ScrollableViewPager extends ViewPager {
    private boolean isManualScroll;

    public ScrollableViewPager(Context context) {
        super(context);
        this.isManualScroll = true;
    }

    public ScrollableViewPager(Context context, AttributeSet attribute) {
        super(context, attribute);
        this.isManualScroll = true;
    }

    public void setManualScroll(boolean manualScroll) {
        this.isManualScroll = manualScroll;
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The short-circuit keeps the superclass from seeing any event while swiping is off.
        return this.isManualScroll && super.onInterceptTouchEvent(event);
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (this.isManualScroll) {
            return super.onTouchEvent(event);
        }
        // Returning false means the event is not consumed, so it goes back to the parent views.
        return false;
    }
}
