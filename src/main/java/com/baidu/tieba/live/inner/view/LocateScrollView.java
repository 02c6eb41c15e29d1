/*
 * Extends ScrollView to pass every size change on to one optional listener, and to scroll smoothly
 * so that a descendant view's bottom edge lands at the bottom of the viewport. Both run on the
 * view's own callbacks: onSizeChanged after a resize, and scrollToView through a runnable it
 * posts.
 */
package com.baidu.tieba.live.inner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its size changes (the soft keyboard shows or hides) and scrolls a view
 * into sight.
 */
public class LocateScrollView extends ScrollView {
    public interface OnSizeChangeListener {
        void onScrollViewSizeChange(int w, int h, int oldw, int oldh);
    }

    /**
     * Holds one listener only; setting another replaces it, and null stops the forwarding.
     */
    private OnSizeChangeListener mSizeChangeListener;

    public LocateScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSizeChangeListener(OnSizeChangeListener listener) {
        this.mSizeChangeListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.mSizeChangeListener != null) {
            this.mSizeChangeListener.onScrollViewSizeChange(w, h, oldw, oldh);
        }
    }

    /**
     * Scrolls so that the bottom of target, plus offset pixels, is at the bottom of this view; with
     * no target, back to the top.
     */
    public void scrollToView(final View target, final int offset) {
        // The scroll is worked out inside a posted runnable, so positions are read when it runs,
        // not when scrollToView is called.
        post(new Runnable() {
            @Override
            public void run() {
                int bottom = 0;
                // Adds each ancestor's top up to this view, which gives target's top inside the
                // content; e.g. tops 30 and 200 give 230. The walk also stops at a parent that is
                // not a View.
                for (View v = target; v != null && v != LocateScrollView.this; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                    bottom += v.getTop();
                }
                if (target != null) {
                    bottom += target.getHeight() + offset;
                }
                // Clamped at 0: with 230 + height 50 + offset 20 = 300, a 500-pixel view stays at
                // 0, while a 200-pixel view scrolls to 100.
                smoothScrollTo(0, Math.max(0, bottom - getHeight()));
            }
        });
    }
}
