/*
 * Callback that receives the live card data of a clicked card.
 */
package com.baidu.tieba.live.mylive;

import com.baidu.tbadk.core.data.LiveCardData;

public interface LiveCardOnClickListener {
    void onCardClicked(LiveCardData liveCardData);
}
