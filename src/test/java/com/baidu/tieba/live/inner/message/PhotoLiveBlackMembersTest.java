package com.baidu.tieba.live.inner.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.baidu.tieba.live.Replies;
import com.baidu.tieba.live.data.LiveBlackMembersListData;
import com.baidu.tieba.pluginLive.PluginHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import liveserver.LiveServer;

@RunWith(RobolectricTestRunner.class)
public class PhotoLiveBlackMembersTest {
    @Before
    public void setUp() {
        LiveServer.reset();
        PluginHost.loadPlugin();
    }

    @After
    public void signOut() {
        System.clearProperty("live.user.id");
    }

    private static LiveBlackMembersListData mutes(int pn) {
        RequestPhotoLiveBlackMembersMessage request = new RequestPhotoLiveBlackMembersMessage();
        request.setUserId("1001");
        request.setPn(pn);
        request.setRn(2);
        return Replies.send(request, ResponsePhotoLiveBlackMembersHttpMessage.class).getLiveBlackMembersListData();
    }

    @Test
    public void thePublishersMuteListPagesOverHttpAndLosesTheDeletedUsers() {
        LiveBlackMembersListData first = mutes(1);
        assertEquals(2, first.getUserDatas().size());
        assertTrue(first.isHasMore());
        assertEquals(3, first.getTotalMembers());
        assertEquals("1004", mutes(2).getUserDatas().get(0).getUserId());
        assertFalse(mutes(2).isHasMore());

        System.setProperty("live.user.id", "1001");
        RequestPhotoLiveDelBlackMembersMessage del = new RequestPhotoLiveDelBlackMembersMessage();
        del.setUserId("1002,1004");
        del.setUserName("bob,dave");
        assertFalse(Replies.send(del, ResponsePhotoLiveDelBlackMembersHttpMessage.class).hasError());
        assertEquals("1003", mutes(1).getUserDatas().get(0).getUserId());
        assertEquals(1, mutes(1).getTotalMembers());
    }
}
