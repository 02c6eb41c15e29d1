/*
 * LiveRoomEntranceLabelsView adapts its single click listener to this callback; for "more" it
 * passes null data and index -1.
 */
package com.baidu.tieba.live.inner.view;

import android.view.View;

/**
 * Taps in the entrance labels: type 2 is "more" (open the label screen); any other type is the label
 * at index in the list the labels view shows.
 */
public interface ILabelItemClickListener {
    void onClick(View v, int type, Object data, int index);
}
