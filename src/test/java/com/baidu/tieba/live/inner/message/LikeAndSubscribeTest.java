package com.baidu.tieba.live.inner.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.baidu.tieba.live.Replies;
import com.baidu.tieba.live.message.RequestLiveGroupLikeListMessage;
import com.baidu.tieba.live.message.RequestSubscribeLiveGroupMessage;
import com.baidu.tieba.live.message.ResponseLiveGroupLikeListMessage;
import com.baidu.tieba.live.message.ResponseSubscribeLiveGroupMessage;
import com.baidu.tieba.pluginLive.PluginHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import liveserver.LiveServer;

@RunWith(RobolectricTestRunner.class)
public class LikeAndSubscribeTest {
    @Before
    public void setUp() {
        LiveServer.reset();
        PluginHost.loadPlugin();
        System.setProperty("live.user.id", "1003");
    }

    @After
    public void tearDown() {
        System.clearProperty("live.user.id");
    }

    private static ResponseIncrLiveGroupLikeMessage like(int type) {
        RequestIncrLiveGroupLikeMessage request = new RequestIncrLiveGroupLikeMessage();
        request.groupId = 9001;
        request.type = type;
        request.subType = 1;
        return Replies.send(request);
    }

    private static ResponseLiveGroupLikeListMessage likers(int pn) {
        RequestLiveGroupLikeListMessage request = new RequestLiveGroupLikeListMessage();
        request.groupId = 9001;
        request.pn = pn;
        request.rn = 1;
        return Replies.send(request);
    }

    private static ResponseJoinLiveGroupMessage join() {
        RequestJoinLiveGroupMessage request = new RequestJoinLiveGroupMessage();
        request.groupId = 9001;
        return Replies.send(request);
    }

    private static ResponseSubscribeLiveGroupMessage subscribe(int subscribe) {
        RequestSubscribeLiveGroupMessage request = new RequestSubscribeLiveGroupMessage();
        request.setGroupId(9001);
        request.setSubscribe(subscribe);
        return Replies.send(request);
    }

    @Test
    public void likingAddsTheUserToTheLikersOnce() {
        assertEquals(2, like(1).getLikers());
        assertEquals(1700008, like(1).getError());

        ResponseLiveGroupLikeListMessage first = likers(1);
        assertEquals("bob", first.getLiveList().get(0).userName);
        assertTrue(first.getHasMore());
        ResponseLiveGroupLikeListMessage second = likers(2);
        assertEquals(1003L, second.getLiveList().get(0).userId.longValue());
        assertEquals(2, second.getLikers());
        assertFalse(second.getHasMore());
        // A like from someone who had not subscribed subscribes him too.
        assertEquals(1, join().getData().like_type.intValue());
        assertTrue(join().getData().is_subscribed);

        assertEquals(1, like(2).getLikers());
    }

    @Test
    public void subscribingIsKeptForTheUser() {
        assertEquals(0, subscribe(1).getError());
        assertTrue(join().getData().is_subscribed);
        assertEquals(0, subscribe(0).getError());
        assertFalse(join().getData().is_subscribed);
    }
}
