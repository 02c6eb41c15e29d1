package com.baidu.tieba.live.im.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.baidu.tieba.live.Replies;
import com.baidu.tieba.live.message.RequestLiveGroupInfoByGid;
import com.baidu.tieba.live.message.ResponseLiveGroupInfoByGid;
import com.baidu.tieba.pluginLive.PluginHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import liveserver.LiveServer;
import protobuf.LiveGroupInfo;

@RunWith(RobolectricTestRunner.class)
public class LiveGroupSettingsTest {
    @Before
    public void setUp() {
        LiveServer.reset();
        PluginHost.loadPlugin();
    }

    @After
    public void tearDown() {
        System.clearProperty("live.user.id");
    }

    private static ResponseLiveGroupInfoByGid info(int groupId) {
        RequestLiveGroupInfoByGid request = new RequestLiveGroupInfoByGid();
        request.setGroupId(groupId);
        return Replies.send(request);
    }

    private static ResponseUpdateLiveGroupMessage rename(int groupId, String name) {
        RequestUpdateLiveGroupMessage request = new RequestUpdateLiveGroupMessage();
        request.setGid(groupId);
        request.setName(name);
        request.setAnnoucement("Fridays");
        request.setLiveIntro("Slow jazz");
        request.setLabel(3);
        request.setPid("c7");
        request.setBackgroundIds(Arrays.asList("b1", "b8"));
        return Replies.send(request);
    }

    @Test
    public void theHostCreatesAndChangesARoom() {
        System.setProperty("live.user.id", "1003");
        RequestAddLiveGroupMessage add = new RequestAddLiveGroupMessage();
        add.forumId = 501;
        add.name = "  Jazz night ";
        add.groupType = 21;
        add.labelId = 1;
        ResponseAddLiveGroupMessage added = Replies.send(add);
        assertFalse(added.hasError());
        LiveGroupInfo group = added.getLiveGroupInfo();
        assertEquals("Jazz night", group.name);
        assertEquals(1003L, group.publisherId.longValue());
        assertEquals("music", group.forumName);

        assertEquals(0, rename(group.groupId, "Jazz nights").getError());

        ResponseLiveGroupInfoByGid info = info(group.groupId);
        assertEquals("Jazz nights", info.getLiveRoomName());
        assertEquals("Fridays", info.getLiveRoomAnnouncement());
        assertEquals("Slow jazz", info.getLiveRoomIntro());
        assertEquals("Games", info.getLiveGroupLabel().labelName);
        assertEquals("c7", info.getPortraitInfo().picId);
        assertEquals(2, info.getLiveRoomBackgroud().size());
        assertFalse(info.isVip());
    }

    @Test
    public void unknownRoomsOtherUsersAndBadNamesAreRefused() {
        assertEquals(110003, Replies.<ResponseAddLiveGroupMessage>send(new RequestAddLiveGroupMessage()).getError());
        System.setProperty("live.user.id", "1002");
        assertEquals(1700001, info(4242).getError());
        ResponseUpdateLiveGroupMessage notOwner = rename(9001, "Bob's songs");
        assertEquals(1700002, notOwner.getError());
        assertFalse(notOwner.getErrorString().isEmpty());
        System.setProperty("live.user.id", "1001");
        assertEquals(1700003, rename(9001, " a ").getError());
        assertEquals("Evening songs", info(9001).getLiveRoomName());
    }
}
