/*
 * Custom reply on 2001214, the same command as RequestHotLiveListLocalMessage. It carries a
 * HotLiveListData that getHotLiveListData returns unchanged, null if it was built with null.
 */
package com.baidu.tieba.live.message;

import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tieba.live.data.HotLiveListData;

public class ResponseHotLiveListLocalMessage extends CustomResponsedMessage<HotLiveListData> {
    public ResponseHotLiveListLocalMessage(HotLiveListData data) {
        super(2001214, data);
    }

    public HotLiveListData getHotLiveListData() {
        return getData();
    }
}
