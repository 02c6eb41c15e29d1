/*
 * Keeps the last first page for each list type in a static ConcurrentHashMap that every instance
 * shares, and answers the local read from it; save replaces any earlier page for that type.
 */
package com.baidu.tieba.live.inner.task.custom;

import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.task.CustomMessageTask;
import com.baidu.tieba.live.data.HotLiveListData;
import com.baidu.tieba.live.message.ResponseHotLiveListLocalMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers 2001214 with the first page the server last gave for the asked type. It always replies:
 * with no page kept, the reply holds an empty list.
 */
public class HotLiveListReadRunnable implements CustomMessageTask.CustomRunnable<Integer> {
    private static final Map<Integer, HotLiveListData> CACHE = new ConcurrentHashMap<>();

    /**
     * ConcurrentHashMap rejects null values, so passing null data throws NullPointerException.
     */
    public static void save(int type, HotLiveListData data) {
        CACHE.put(type, data);
    }

    @Override
    public CustomResponsedMessage<?> run(CustomMessage<Integer> message) {
        // The null checks matter because ConcurrentHashMap.get(null) would throw.
        HotLiveListData data = message == null || message.getData() == null ? null : CACHE.get(message.getData());
        return new ResponseHotLiveListLocalMessage(data == null ? new HotLiveListData() : data);
    }
}
