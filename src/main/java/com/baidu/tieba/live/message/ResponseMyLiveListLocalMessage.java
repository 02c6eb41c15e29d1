/*
 * Carries a locally read my-live list page under the custom command 2001165; the page is the
 * response's payload, returned as it is by getHotLiveListData.
 */
package com.baidu.tieba.live.message;

import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tieba.live.data.HotLiveListData;

public class ResponseMyLiveListLocalMessage extends CustomResponsedMessage<HotLiveListData> {
    public ResponseMyLiveListLocalMessage(HotLiveListData data) {
        super(2001165, data);
    }

    public HotLiveListData getHotLiveListData() {
        return getData();
    }
}
