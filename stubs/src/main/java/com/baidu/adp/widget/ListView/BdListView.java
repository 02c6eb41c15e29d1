/*
 * Host stand-in: the host's list view. nb() starts a refresh from the code (the pull view's listener
 * runs with true; a user's pull gives false);
 * reaching the last row calls the scroll-to-bottom listener, once until the list grows or is left.
 */
package com.baidu.adp.widget.ListView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import com.baidu.tbadk.core.view.t;

public class BdListView extends ListView {
    public interface e {
        void onScrollToBottom();
    }

    private t pullView;
    private e bottomListener;
    private int bottomTotal = -1;
    private AbsListView.OnScrollListener userScrollListener;

    public BdListView(Context context) {
        this(context, null);
    }

    public BdListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (userScrollListener != null) {
                    userScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (userScrollListener != null) {
                    userScrollListener.onScroll(view, first, visible, total);
                }
                if (bottomListener != null && total > 0 && first + visible >= total && view.getLastVisiblePosition() == total - 1 && first > 0) {
                    // Once per list length: a layout at the bottom is no new scroll.
                    if (total != bottomTotal) {
                        bottomTotal = total;
                        bottomListener.onScrollToBottom();
                    }
                } else {
                    bottomTotal = -1;
                }
            }
        });
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        this.userScrollListener = listener;
    }

    public void setOnSrollToBottomListener(e listener) {
        this.bottomListener = listener;
    }

    public void setPullRefresh(t pullView) {
        this.pullView = pullView;
    }

    /** Starts a refresh from the code: the pull view shows refreshing and its listener runs. */
    public void nb() {
        if (pullView != null && pullView.getListener() != null) {
            pullView.getListener().onListPullRefresh(true);
        }
    }

    public void completePullRefresh() {
    }
}
