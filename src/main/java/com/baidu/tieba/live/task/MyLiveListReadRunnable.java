/*
 * Keeps a process-wide map of live list pages keyed by the current account and type. save stores a
 * page and run looks one up. Both rebuild the key from the current account on every call, so a
 * page saved under one account is not returned after the account changes.
 */
package com.baidu.tieba.live.task;

import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.task.CustomMessageTask;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tieba.live.data.HotLiveListData;
import com.baidu.tieba.live.message.ResponseMyLiveListLocalMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers 2001165 with the first page the server last gave the signed-in user for the asked type.
 * It always replies: with no page kept, the reply holds an empty list.
 */
public class MyLiveListReadRunnable implements CustomMessageTask.CustomRunnable<Integer> {
    private static final Map<String, HotLiveListData> CACHE = new ConcurrentHashMap<>();

    public static void save(int type, HotLiveListData data) {
        CACHE.put(key(type), data);
    }

    private static String key(int type) {
        // Account "42" and type 1 give the key "42:1".
        return TbadkCoreApplication.getCurrentAccount() + ":" + type;
    }

    @Override
    public CustomResponsedMessage<?> run(CustomMessage<Integer> message) {
        // A null message or a null type skips the lookup and produces the empty page.
        HotLiveListData data = message == null || message.getData() == null ? null : CACHE.get(key(message.getData()));
        return new ResponseMyLiveListLocalMessage(data == null ? new HotLiveListData() : data);
    }
}
