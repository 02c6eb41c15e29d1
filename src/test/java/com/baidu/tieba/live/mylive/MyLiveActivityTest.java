/*
 * Drives MyLiveActivity under Robolectric against a fresh LiveServer with the plugin loaded,
 * opened as a user chosen through live.user.id. Page 0 of the view pager lists the lives the user
 * marked and page 1 the user's own lives. Each page is backed by a MyLiveListAdapter, whose card
 * list the helpers read as group ids. Tests click real views (the radio button, the edit button,
 * card delete buttons and dialog buttons) and then idle the main looper so that posted replies and
 * view updates land before the asserts run. They also query or change server state directly
 * through Replies.send, and feed room reports back through MessageManager to check how the
 * fragments handle them.
 */
package com.baidu.tieba.live.mylive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tbadk.coreExtra.view.LiveBroadcastCard;
import com.baidu.tieba.R;
import com.baidu.tieba.im.message.RequestDismissGroupMessage;
import com.baidu.tieba.im.message.ResponseDismissGroupMessage;
import com.baidu.tieba.live.Replies;
import com.baidu.tieba.live.inner.message.RequestJoinLiveGroupMessage;
import com.baidu.tieba.live.inner.message.ResponseJoinLiveGroupMessage;
import com.baidu.tieba.live.message.RequestMyLiveListMessage;
import com.baidu.tieba.live.message.ResponseMyLiveListMessage;
import com.baidu.tieba.pluginLive.PluginHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import liveserver.LiveServer;

@RunWith(RobolectricTestRunner.class)
public class MyLiveActivityTest {
    /**
     * Pager positions, used both for the adapter's getItem and for reading that page's list.
     */
    private static final int MARK_PAGE = 0;
    private static final int OWN_PAGE = 1;
    private ActivityController<MyLiveActivity> controller;
    private MyLiveActivity activity;

    /** Opens the screen for a user, as the host does; page 0 shows the marked lives. */
    private void open(String userId) {
        // There is no @Before in this class, so open does the per-test reset itself. Every test
        // must call it first, and tearDown relies on the controller it sets.
        LiveServer.reset();
        PluginHost.loadPlugin();
        System.setProperty("live.user.id", userId);
        // setup() takes the activity through create, start and resume and makes it visible. The
        // looper is then idled so the first list replies reach the adapters.
        controller = Robolectric.buildActivity(MyLiveActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        // The activity is destroyed before the user property is cleared, so any lifecycle callback
        // that still runs sees the same user as the test did.
        controller.pause().stop().destroy();
        System.clearProperty("live.user.id");
    }

    private void showOwnPage() {
        // The radio button switches the pager to the own page. Idling lets that page's list
        // request complete.
        activity.findViewById(R.id.mylive_activity_radio_mylive).performClick();
        ShadowLooper.idleMainLooper();
    }

    private View page(int page) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.mylive_activity_fragment);
        // The pager adapter's fragment for the page supplies the root view. The list and the
        // no-data texts are then searched inside it.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
    }

    private MyLiveListAdapter adapter(int page) {
        Adapter list = ((ListView) page(page).findViewById(R.id.mylive_fragment_live_list)).getAdapter();
        // A ListView with header or footer views wraps its adapter in a HeaderViewListAdapter.
        // Unwrapping makes the cast work in both cases.
        return (MyLiveListAdapter) (list instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) list).getWrappedAdapter() : list);
    }

    private List<Integer> ids(int page) {
        List<Integer> ids = new ArrayList<>();
        for (LiveCardData card : adapter(page).getGroupInfos()) {
            ids.add(card.getGroupId());
        }
        return ids;
    }

    private LiveBroadcastCard card(int page, int position) {
        // The row is built fresh with no convertView and no parent. Clicks on the card inside go
        // to whatever listeners the adapter attaches while building it.
        return (LiveBroadcastCard) adapter(page).getView(position, null, null).findViewById(R.id.item_card);
    }

    /**
     * The offset is left at its default and rn is set to 20. The unmark test shows that type 2
     * lists the marked groups and type 1 the owned ones.
     */
    private List<Integer> serverList(int type) {
        RequestMyLiveListMessage request = new RequestMyLiveListMessage();
        request.setType(type);
        request.setRn(20);
        ResponseMyLiveListMessage reply = Replies.send(request);
        List<Integer> ids = new ArrayList<>();
        for (LiveCardData card : reply.getHotLiveListData().getGroups()) {
            ids.add(card.getGroupId());
        }
        return ids;
    }

    /**
     * Only the error code is returned. After a dismiss, joining the group gives 1700001.
     */
    private static int join(int groupId) {
        RequestJoinLiveGroupMessage request = new RequestJoinLiveGroupMessage();
        request.groupId = groupId;
        return Replies.<ResponseJoinLiveGroupMessage>send(request).getError();
    }

    // bob (1002) owns 9002 and marked 9001.
    @Test
    public void showsTheMarkedAndTheOwnLivesOfTheUser() {
        open("1002");
        assertEquals(List.of(9001), ids(MARK_PAGE));
        showOwnPage();
        assertEquals(List.of(9002), ids(OWN_PAGE));
        // The edit button is enabled because the user has at least one card. The empty-page test
        // shows it disabled when there are none.
        assertTrue(activity.getView().getEditBtn().isEnabled());
    }

    private void dismissFirstOwnCard() {
        // Edit mode exposes the delete button on each card. On the own page that button opens a
        // confirm dialog, and its positive button sends the dismiss. The looper is idled so the
        // reply is handled.
        activity.getView().getEditBtn().performClick();
        card(OWN_PAGE, 0).getDeleteButton().performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void editDismissesAnOwnGroupAfterTheConfirm() {
        open("1002");
        showOwnPage();
        dismissFirstOwnCard();

        assertTrue(ids(OWN_PAGE).isEmpty());
        // A successful dismiss removes the card, shows a toast and the own page's no-data text,
        // and makes the server refuse a later join.
        assertEquals("Live group dismissed", ShadowToast.getTextOfLatestToast());
        assertTrue(PluginHost.visibleTexts(page(OWN_PAGE)).toString().contains("You have no live groups yet"));
        assertEquals(1700001, join(9002));
    }

    @Test
    public void aDismissTheServerRefusesKeepsTheCard() {
        open("1002");
        showOwnPage();
        // Another user cannot dismiss the group; once it is gone, its owner's dismiss fails too.
        System.setProperty("live.user.id", "1001");
        // User 1001 is not the owner, so the dismiss is refused with 1700002 and the group stays.
        RequestDismissGroupMessage other = new RequestDismissGroupMessage();
        other.setGroupId(9002);
        assertEquals(1700002, Replies.<ResponseDismissGroupMessage>send(other).getError());
        System.setProperty("live.user.id", "1002");
        // Back as owner 1002, the group is dismissed straight on the server. The screen keeps the
        // card it loaded at open.
        RequestDismissGroupMessage own = new RequestDismissGroupMessage();
        own.setGroupId(9002);
        assertEquals(0, Replies.<ResponseDismissGroupMessage>send(own).getError());

        // The dismiss from the screen now fails. The card stays and the toast shows the server's
        // message.
        dismissFirstOwnCard();
        assertEquals("This live room does not exist", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(9002), ids(OWN_PAGE));
    }

    @Test
    public void editUnmarksAMarkedGroup() {
        open("1002");
        activity.getView().getEditBtn().performClick();
        // On the marked page, delete unmarks at once; no confirm dialog is clicked.
        card(MARK_PAGE, 0).getDeleteButton().performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(ids(MARK_PAGE).isEmpty());
        // The server agrees: nothing is marked any more, and the own list still has 9002.
        assertTrue(serverList(2).isEmpty());
        assertEquals(List.of(9002), serverList(1));
    }

    @Test
    public void aCardOpensItsRoomAndTheRoomsReportUpdatesIt() {
        open("1002");
        showOwnPage();
        // Clicking a card starts the room screen for that group, with the id in the group_id
        // extra.
        card(OWN_PAGE, 0).performClick();
        Intent room = Shadows.shadowOf(activity).getNextStartedActivity();
        assertTrue(room.getComponent().getClassName().endsWith("LiveRoomChatActivity"));
        assertEquals(9002, room.getIntExtra("group_id", 0));

        // The report carries status, name and online count in the fragment's extra keys and is
        // dispatched as custom message 2001338. The assertions follow without idling the looper,
        // so the card must be updated during the dispatch call itself.
        Intent report = new Intent();
        report.putExtra(MyLiveFragment.MY_SELECT_LIVE_STATUS, 3);
        report.putExtra(MyLiveFragment.MY_SELECT_LIVE_NAME, "Road trip live");
        report.putExtra(MyLiveFragment.MY_SELECT_LIVE_ONLINE_NUM, 7);
        MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage<>(2001338, report));
        LiveCardData card = adapter(OWN_PAGE).getGroupInfos().get(0);
        assertEquals("Road trip live", card.getName());
        assertEquals(3, card.getStatus());
        assertEquals(7, card.getListeners());
    }

    @Test
    public void aRoomLeftUnmarkedDropsItsMarkedCard() {
        open("1002");
        // As in the previous test, a card click comes before the report. The started intent is
        // taken so it does not affect later checks.
        card(MARK_PAGE, 0).performClick();
        assertNotNull(Shadows.shadowOf(activity).getNextStartedActivity());
        Intent report = new Intent();
        // SUBSCRIBED false in the report removes the marked card.
        report.putExtra(MyLiveFragment.SUBSCRIBED, false);
        MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage<>(2001338, report));
        assertTrue(ids(MARK_PAGE).isEmpty());
    }

    @Test
    public void anEmptyPageShowsItsNoDataViewWhoseButtonOpensTheHotList() {
        // User 1004 has no marked lives. The edit button is disabled and the page shows its
        // no-data text, whose "Hot lives" button starts HotLiveListActivity.
        open("1004");
        assertTrue(ids(MARK_PAGE).isEmpty());
        assertFalse(activity.getView().getEditBtn().isEnabled());
        String texts = PluginHost.visibleTexts(page(MARK_PAGE)).toString();
        assertTrue(texts, texts.contains("You have marked no lives yet"));
        ArrayList<View> buttons = new ArrayList<>();
        page(MARK_PAGE).findViewsWithText(buttons, "Hot lives", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        Intent hot = Shadows.shadowOf(activity).getNextStartedActivity();
        assertTrue(hot.getComponent().getClassName().endsWith("HotLiveListActivity"));
    }
}
