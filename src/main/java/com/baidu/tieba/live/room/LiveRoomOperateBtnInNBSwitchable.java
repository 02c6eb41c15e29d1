/*
 * Lets an implementer supply an image resource id and a click action.
 */
package com.baidu.tieba.live.room;

public interface LiveRoomOperateBtnInNBSwitchable {
    int getImageResId();

    void onClick();
}
