/*
 * Tests joining a live group as user 1003. Each test resets the local live server, loads the
 * plugin, sets the live.user.id property and listens on custom message 2016018 to collect the
 * ImMessageCenterPojo records that are written. A successful join must write one record for the
 * group, with the pulled message id, custom group type and hidden flag the test expects. A failed
 * join must write none.
 */
package com.baidu.tieba.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tieba.im.db.pojo.ImMessageCenterPojo;
import com.baidu.tieba.live.inner.message.RequestJoinLiveGroupMessage;
import com.baidu.tieba.live.inner.message.ResponseJoinLiveGroupMessage;
import com.baidu.tieba.pluginLive.PluginHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import liveserver.LiveServer;

@RunWith(RobolectricTestRunner.class)
public class StaticTest {
    /**
     * Filled by recordListener in delivery order. JUnit builds a new instance for each test
     * method, so every test starts with an empty list.
     */
    private final List<ImMessageCenterPojo> records = new ArrayList<>();
    private final CustomMessageListener recordListener = new CustomMessageListener(2016018) {
        @Override
        public void onMessage(CustomResponsedMessage<?> message) {
            records.add((ImMessageCenterPojo) message.getData());
        }
    };

    @Before
    public void setUp() {
        LiveServer.reset();
        PluginHost.loadPlugin();
        System.setProperty("live.user.id", "1003");
        // The listener is registered after the plugin loads and removed in tearDown, so it never
        // outlives its test.
        MessageManager.getInstance().registerListener(recordListener);
    }

    @After
    public void tearDown() {
        MessageManager.getInstance().unRegisterListener(recordListener);
        // Clearing the property keeps the user id from reaching other test classes in the same
        // JVM.
        System.clearProperty("live.user.id");
    }

    private static ResponseJoinLiveGroupMessage join(int groupId) {
        RequestJoinLiveGroupMessage request = new RequestJoinLiveGroupMessage();
        request.groupId = groupId;
        return Replies.send(request);
    }

    @Test
    public void joiningARoomRecordsItAsAHiddenLiveConversation() {
        ResponseJoinLiveGroupMessage reply = join(9001);

        assertEquals(1, records.size());
        ImMessageCenterPojo record = records.get(0);
        assertEquals("9001", record.getGid());
        assertEquals(40, record.getPulled_msgId());
        assertEquals(9, record.getCustomGroupType());
        assertEquals(1, record.getIs_hidden());
        // Carol joins alice's live room as a new listener who neither likes nor owns it.
        assertEquals(4, reply.getLiveGroupInfo().listeners.intValue());
        assertTrue(reply.getData().is_begin);
        assertEquals(0, reply.getData().like_type.intValue());
        assertEquals(0, reply.getData().user_role.intValue());
    }

    @Test
    public void aFailedJoinRecordsNothing() {
        // A join to group 4242 must fail and leave the record list empty.
        ResponseJoinLiveGroupMessage reply = join(4242);

        assertTrue(reply.hasError());
        assertTrue(records.isEmpty());
    }
}
