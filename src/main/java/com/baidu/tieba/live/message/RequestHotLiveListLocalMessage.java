/*
 * Custom message whose only data is the list type. getType reads it back unboxed, and because the
 * constructor takes an int it is never null.
 */
package com.baidu.tieba.live.message;

import com.baidu.adp.framework.message.CustomMessage;

/**
 * Asks for the hot list page of a type kept from the last server reply (2001214).
 */
public class RequestHotLiveListLocalMessage extends CustomMessage<Integer> {
    public RequestHotLiveListLocalMessage(int type) {
        super(2001214, type);
    }

    public int getType() {
        return getData();
    }
}
