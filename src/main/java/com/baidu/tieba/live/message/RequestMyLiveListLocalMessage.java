/*
 * Custom message whose only data is the list type. getType unboxes it, and since the constructor
 * takes an int it is never null.
 */
package com.baidu.tieba.live.message;

import com.baidu.adp.framework.message.CustomMessage;

/**
 * Asks for the my-live page of a type kept from the last server reply (2001165).
 */
public class RequestMyLiveListLocalMessage extends CustomMessage<Integer> {
    public RequestMyLiveListLocalMessage(int type) {
        super(2001165, type);
    }

    public int getType() {
        return getData();
    }
}
