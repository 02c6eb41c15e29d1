/*
 * Checks that live read records are cleared for groups that are living, both after a subscription
 * sync and when status pushes arrive. push builds a live_v_notify PushMessage with the given
 * status and group id and dispatches it as message 2016206, the path LiveGroupManagerServiceStatic
 * listens on. The test counts 2001324 messages to see that a push caused a clear.
 */
package com.baidu.tieba.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tieba.im.db.pojo.GroupNewsPojo;
import com.baidu.tieba.im.message.PushMessage;
import com.baidu.tieba.live.mylive.ReadRecordUtil;
import com.baidu.tieba.pluginLive.PluginHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import liveserver.LiveServer;

@RunWith(RobolectricTestRunner.class)
public class LiveSyncStaticTest {
    private static void push(int status, int groupId) {
        GroupNewsPojo news = new GroupNewsPojo();
        news.setCmd("live_v_notify");
        // Status 6 and group 9001 give {"eventParam":{"status":6,"groupId":9001}}.
        news.setContent("{\"eventParam\":{\"status\":" + status + ",\"groupId\":" + groupId + "}}");
        MessageManager.getInstance().dispatchResponsedMessage(new PushMessage(2016206, news));
    }

    @Test
    public void syncAndPushesMarkTheLivingGroupsToRead() {
        LiveServer.reset();
        PluginHost.loadPlugin();
        // A one-element array lets the anonymous listener change a count that the test method then
        // reads.
        int[] cleared = {0};
        MessageManager.getInstance().registerListener(new CustomMessageListener(2001324) {
            @Override
            public void onMessage(CustomResponsedMessage<?> message) {
                cleared[0]++;
            }
        });
        ReadRecordUtil.read(9001);
        ReadRecordUtil.read(9004);
        assertTrue(ReadRecordUtil.hasRead(9001));

        // bob subscribes to 9001, which is living
        MessageManager.getInstance().sendMessage(new CustomMessage<>(2016205, "1002"));
        // Idling the main looper lets the queued work from the 2016205 message run before the
        // assertions.
        ShadowLooper.idleMainLooper();
        assertFalse(ReadRecordUtil.hasRead(9001));
        assertTrue(ReadRecordUtil.hasRead(9004));

        int before = cleared[0];
        push(6, 9001);
        // The counter is compared with its value just before the push, so earlier 2001324 messages
        // do not count; exactly one must follow.
        assertEquals(before + 1, cleared[0]);
        push(3, 9004);
        assertFalse(ReadRecordUtil.hasRead(9004));
    }
}
