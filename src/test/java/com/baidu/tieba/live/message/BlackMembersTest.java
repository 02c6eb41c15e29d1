package com.baidu.tieba.live.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.baidu.tbadk.core.data.UserData;
import com.baidu.tieba.live.Replies;
import com.baidu.tieba.live.data.LiveBlackMembersListData;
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
public class BlackMembersTest {
    @Before
    public void setUp() {
        LiveServer.reset();
        PluginHost.loadPlugin();
    }

    @After
    public void signOut() {
        System.clearProperty("live.user.id");
    }

    private static LiveBlackMembersListData blacks(int offset, int rn) {
        RequestLiveBlackMembersMessage request = new RequestLiveBlackMembersMessage();
        request.setGroupId(9001);
        request.setOffset(offset);
        request.setRn(rn);
        return Replies.send(request, ResponseLiveBlackMembersMessage.class).getLiveBlackMembersListData();
    }

    private static List<String> candidates() {
        RequestLiveAddBlackMembersMessage request = new RequestLiveAddBlackMembersMessage();
        request.setGroupId(9001);
        request.setRn(20);
        return names(Replies.send(request, ResponseLiveAddBlackMembersMessage.class).getLiveBlackMembersListData());
    }

    private static ResponseLiveGroupOwnerGagMessage gag(String caller, int type, String userIds) {
        System.setProperty("live.user.id", caller);
        RequestLiveGroupOwnerGagMessage request = new RequestLiveGroupOwnerGagMessage();
        request.setGroupId(9001);
        request.setType(type);
        request.setUserIds(userIds);
        return Replies.send(request, ResponseLiveGroupOwnerGagMessage.class);
    }

    private static List<String> names(LiveBlackMembersListData data) {
        List<String> names = new ArrayList<>();
        for (UserData user : data.getUserDatas()) {
            names.add(user.getUserName());
        }
        return names;
    }

    @Test
    public void theOwnersGagMovesAMemberFromTheCandidatesOntoThePagedBlackList() {
        assertEquals(List.of("bob"), candidates());
        assertFalse(gag("1001", 1, "1002").hasError());
        assertEquals(List.of(), candidates());

        LiveBlackMembersListData first = blacks(0, 1);
        assertEquals(List.of("dave"), names(first));
        assertEquals("1004", first.getUserDatas().get(0).getUserId());
        assertTrue(first.isHasMore());
        assertEquals(2, first.getTotalMembers());
        LiveBlackMembersListData second = blacks(1, 1);
        assertEquals(List.of("bob"), names(second));
        assertFalse(second.isHasMore());

        assertFalse(gag("1001", 2, "1004,1002").hasError());
        assertEquals(0, blacks(0, 20).getTotalMembers());
    }

    @Test
    public void aGagByAnyoneButTheOwnerIsRefusedWithAMessage() {
        ResponseLiveGroupOwnerGagMessage reply = gag("1002", 2, "1004");
        assertTrue(reply.getError() > 0);
        assertFalse(reply.getErrorString().isEmpty());
        assertEquals(List.of("dave"), names(blacks(0, 20)));
    }
}
