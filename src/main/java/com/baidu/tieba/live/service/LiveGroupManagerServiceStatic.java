/*
 * A static initializer registers, once when the class is initialized, a listener on custom message
 * 2016206 that passes live status pushes to LiveGroupManager. It reads only PushMessage instances
 * whose cmd is live_v_notify and whose content is not null. The content is parsed as JSON, and its
 * eventParam object supplies the group id and status that go to onGroupStatus.
 */
package com.baidu.tieba.live.service;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tieba.im.db.pojo.GroupNewsPojo;
import com.baidu.tieba.im.message.PushMessage;
import com.baidu.tieba.live.LiveGroupManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands the live status pushes (live_v_notify: a group's live opens, pauses or closes) on to the live
 * manager, whose player follows the live it plays.
 */
public class LiveGroupManagerServiceStatic {
    static {
        MessageManager.getInstance().registerListener(2016206, new CustomMessageListener(0) {
            @Override
            public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
                GroupNewsPojo news = customResponsedMessage instanceof PushMessage ? ((PushMessage) customResponsedMessage).getP() : null;
                if (news != null && "live_v_notify".equals(news.getCmd()) && news.getContent() != null) {
                    try {
                        JSONObject eventParam = new JSONObject(news.getContent()).getJSONObject("eventParam");
                        // optInt gives 0 for a missing field, so such a push reaches the manager
                        // with group id or status 0. Bad JSON or a missing eventParam throws, and
                        // that push is dropped.
                        LiveGroupManager.getInstance().onGroupStatus(eventParam.optInt("groupId"), eventParam.optInt("status"));
                    } catch (JSONException ignored) {
                    }
                }
            }
        });
    }
}
