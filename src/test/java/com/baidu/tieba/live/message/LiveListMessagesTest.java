/*
 * Checks the live-list request messages against an in-process LiveServer that is reset for each
 * test. Each request goes through Replies.send, and the test reads the typed response it gets
 * back. Helpers build hot, own and forum list requests with a type, an offset and an rn value, and
 * turn the returned cards into group ids so that whole pages compare as ordered lists. The current
 * user comes from the live.user.id system property: tests set it before sending and tearDown
 * clears it, so no user carries over into the next test. The tests cover paging and hasMore, the
 * local read filled by a first page, forum topping and hiding, and error replies.
 */
package com.baidu.tieba.live.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.baidu.adp.framework.message.Message;
import com.baidu.adp.framework.message.ResponsedMessage;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tieba.im.message.RequestGetLivableForumList;
import com.baidu.tieba.im.message.ResponseGetLivableForumList;
import com.baidu.tieba.live.data.FrsLiveListData;
import com.baidu.tieba.live.data.HotLiveListData;
import com.baidu.tieba.live.Replies;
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
public class LiveListMessagesTest {
    @Before
    public void setUp() {
        // Resetting the server first gives every test the same seeded groups, so tops, hides and
        // dismisses made by one test never show up in another.
        LiveServer.reset();
        PluginHost.loadPlugin();
    }

    @After
    public void tearDown() {
        System.clearProperty("live.user.id");
    }

    /**
     * The unchecked generic return lets a call site assign the reply straight to the response type
     * it expects. If the reply is of another type, a ClassCastException is thrown at that
     * assignment.
     */
    static <T extends ResponsedMessage<?>> T send(Message<?> message) {
        return Replies.send(message);
    }

    /**
     * Card order is kept, so comparing id lists checks ordering as well as membership.
     */
    private static List<Integer> ids(List<LiveCardData> cards) {
        List<Integer> ids = new ArrayList<>();
        for (LiveCardData card : cards) {
            ids.add(card.getGroupId());
        }
        return ids;
    }

    /**
     * In the tests, rn sets how many cards a page returns. For example, hot(1, 0, 1) yields the
     * single card 9001.
     */
    private static RequestHotLiveListMessage hot(int type, int offset, int rn) {
        RequestHotLiveListMessage request = new RequestHotLiveListMessage();
        request.setType(type);
        request.setOffset(offset);
        request.setRn(rn);
        return request;
    }

    private static RequestMyLiveListMessage mine(int type, int offset, int rn) {
        RequestMyLiveListMessage request = new RequestMyLiveListMessage();
        request.setType(type);
        request.setOffset(offset);
        request.setRn(rn);
        return request;
    }

    /**
     * The type is fixed at 2 and a reply without an error is asserted, so this helper only suits
     * calls that are expected to succeed. Callers get only the list data.
     */
    private static FrsLiveListData forum(int forumId, int rn) {
        RequestFrsLiveListMessage request = new RequestFrsLiveListMessage();
        request.setForumId(forumId);
        request.setRn(rn);
        request.setType(2);
        ResponseFrsLiveListMessage reply = send(request);
        assertFalse(reply.hasError());
        return reply.getFrsLiveListData();
    }

    /**
     * Every operation targets forum 501. In the test below, type 1 moves a group to the front with
     * flag 1, type 2 leaves it visible to user 1003 only with flag 2, and type 0 from user 1002 is
     * refused.
     */
    private static ResponseOperateFrsLiveListMessage operate(int groupId, int type) {
        RequestOperateFrsLiveListMessage request = new RequestOperateFrsLiveListMessage();
        request.setForumId(501);
        request.setGroupId(groupId);
        request.setType(type);
        return send(request);
    }

    @Test
    public void hotListPagesByTypeAndKeepsTheFirstPageForTheLocalRead() {
        // No list has been fetched yet, so the local read starts out empty.
        ResponseHotLiveListLocalMessage cached = send(new RequestHotLiveListLocalMessage(1));
        assertTrue(cached.getHotLiveListData().getGroups().isEmpty());

        // Offset 0 with rn 1 returns 9001 with hasMore true, and offset 1 returns 9004 with
        // hasMore false. So type 1 holds exactly these two groups.
        HotLiveListData first = ((ResponseHotLiveListMessage) send(hot(1, 0, 1))).getHotLiveListData();
        assertEquals(List.of(9001), ids(first.getGroups()));
        assertTrue(first.isHasMore());
        HotLiveListData second = ((ResponseHotLiveListMessage) send(hot(1, 1, 1))).getHotLiveListData();
        assertEquals(List.of(9004), ids(second.getGroups()));
        assertFalse(second.isHasMore());
        assertEquals(List.of(9002), ids(((ResponseHotLiveListMessage) send(hot(2, 0, 20))).getHotLiveListData().getGroups()));
        assertEquals(List.of(9003), ids(((ResponseHotLiveListMessage) send(hot(3, 0, 20))).getHotLiveListData().getGroups()));

        // The local read returns 9001 from offset 0 and not 9004 from the later offset-1 request.
        // So the local copy keeps the first page, not the most recent reply.
        cached = send(new RequestHotLiveListLocalMessage(1));
        assertEquals(List.of(9001), ids(cached.getHotLiveListData().getGroups()));

        // Type 4 is not one of the served types, so the server replies with an error and a
        // non-empty message.
        ResponseHotLiveListMessage error = send(hot(4, 0, 20));
        assertTrue(error.hasError());
        assertFalse(error.getErrorString().isEmpty());
    }

    @Test
    public void myListHoldsOwnOrSubscribedGroupsAndFillsTheLocalRead() {
        System.setProperty("live.user.id", "1001");
        ResponseMyLiveListLocalMessage cached = send(new RequestMyLiveListLocalMessage(1));
        assertTrue(cached.getHotLiveListData().getGroups().isEmpty());

        ResponseMyLiveListMessage own = send(mine(1, 0, 1));
        assertEquals(List.of(9001), ids(own.getHotLiveListData().getGroups()));
        assertTrue(own.getHotLiveListData().isHasMore());
        HotLiveListData next = ((ResponseMyLiveListMessage) send(mine(1, 1, 1))).getHotLiveListData();
        assertEquals(List.of(9005), ids(next.getGroups()));
        assertFalse(next.isHasMore());
        // The order 9003 then 9002 is part of the expected result, not just the set of groups.
        assertEquals(List.of(9003, 9002), ids(((ResponseMyLiveListMessage) send(mine(2, 0, 20))).getHotLiveListData().getGroups()));

        cached = send(new RequestMyLiveListLocalMessage(1));
        assertEquals(List.of(9001), ids(cached.getHotLiveListData().getGroups()));

        // With no user property the request is anonymous, and the server answers with a positive
        // error code.
        System.clearProperty("live.user.id");
        ResponseMyLiveListMessage error = send(mine(1, 0, 20));
        assertTrue(error.getError() > 0);
        assertFalse(error.getErrorString().isEmpty());
    }

    @Test
    public void forumListShowsTheToppedGroupFirstAndHiddenOnesToManagersOnly() {
        System.setProperty("live.user.id", "1003");
        // With rn 2, user 1003 gets the first two of three visible groups and hasMore true. The
        // hot groups stay empty because the forum has groups of its own.
        FrsLiveListData page = forum(501, 2);
        assertEquals(List.of(9003, 9004), ids(page.getGroups()));
        assertTrue(page.isHasMore());
        assertTrue(page.getHotGroups().isEmpty());

        // The operate reply echoes the group id it acted on.
        assertEquals(9001, operate(9001, 1).getGroupId());
        assertFalse(operate(9004, 2).hasError());
        List<LiveCardData> groups = forum(501, 20).getGroups();
        assertEquals(List.of(9001, 9003, 9004), ids(groups));
        assertEquals(1, groups.get(0).getFlag());
        assertEquals(2, groups.get(2).getFlag());

        // Switching to user 1002 hides 9004, which type 2 restricted, and the same user may not
        // operate on it.
        System.setProperty("live.user.id", "1002");
        assertEquals(List.of(9001, 9003), ids(forum(501, 20).getGroups()));
        ResponseOperateFrsLiveListMessage refused = operate(9004, 0);
        assertTrue(refused.getError() > 0);
        assertFalse(refused.getErrorString().isEmpty());

        // Forum 503 has no groups, so the reply fills the hot groups instead.
        FrsLiveListData quiet = forum(503, 20);
        assertTrue(quiet.getGroups().isEmpty());
        assertEquals(List.of(9001, 9004), ids(quiet.getHotGroups()));
    }

    @Test
    public void livableForumsAreTheManagedOnesOrATip() {
        RequestGetLivableForumList request = new RequestGetLivableForumList();
        // User 1003 manages a forum and gets an available reply. User 1002 gets unavailable with a
        // tip text. getAvailabel is read as it is spelled.
        request.setUserId(1003);
        ResponseGetLivableForumList manager = send(request);
        assertTrue(manager.getAvailabel());
        assertEquals("music", manager.getLivableForums().get(0).forumName);

        request = new RequestGetLivableForumList();
        request.setUserId(1002);
        ResponseGetLivableForumList other = send(request);
        assertFalse(other.getAvailabel());
        assertFalse(other.getTips().isEmpty());
    }
}
