/* Host stand-in: a list page whose edit state its screen drives. */
package com.baidu.tbadk.d;

public interface a {
    boolean isLiveListEmpty();

    void showEditState(boolean show, String text);
}
