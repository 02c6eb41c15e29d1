/*
 * Drives the forum live-list screen under Robolectric against an in-process LiveServer, which is
 * reset before and after each test so that topping or hiding in one test never shows up in the
 * next. Each test calls open, which picks the signed-in user through the live.user.id system
 * property and the manager flag through the intent extras, then builds and idles the activity.
 * Rows are checked either as visible texts or by inflating one row and clicking its buttons. Menu
 * actions go through operate, and every step idles the main looper so that queued replies are
 * applied before the list is read.
 */
package com.baidu.tieba.live.livelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tieba.R;
import com.baidu.tieba.live.model.FrsLiveListModel;
import com.baidu.tieba.pluginLive.PluginHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import liveserver.LiveServer;

@RunWith(RobolectricTestRunner.class)
public class FrsLiveListActivityTest {
    private ActivityController<FrsLiveListActivity> controller;

    @Before
    public void setUp() {
        // The server is reset before the plugin loads so the plugin starts from the seeded data,
        // not from what an earlier test left.
        LiveServer.reset();
        PluginHost.loadPlugin();
    }

    @After
    public void tearDown() {
        // Every test must call open, because controller is only assigned there.
        controller.destroy();
        // The property is process-wide, so clearing it keeps a later test from running as this
        // test's user.
        System.clearProperty("live.user.id");
        LiveServer.reset();
    }

    /** Opens the list as the host's forum screen does: with the forum and the manager flag. */
    private FrsLiveListActivity open(String user, String forum, boolean manager) {
        // This must be set before setup, because the first load runs while the activity is created
        // and idled.
        System.setProperty("live.user.id", user);
        Intent intent = new Intent(TbadkCoreApplication.getInst(), FrsLiveListActivity.class)
                .putExtra(FrsLiveListModel.FORUM_ID, forum).putExtra(FrsLiveListModel.IS_FRS_MANAGER, manager);
        controller = Robolectric.buildActivity(FrsLiveListActivity.class, intent).setup();
        // Runs the replies that the first load queued on the main looper, so the rows exist when
        // open returns.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static List<String> rows(FrsLiveListActivity activity) {
        return PluginHost.visibleTexts(activity.mView.getBdListView());
    }

    private static View row(FrsLiveListActivity activity, int position) {
        BdListView list = activity.mView.getBdListView();
        // A null convertView makes the adapter inflate a fresh row, wired the same way but not
        // attached to the list, so each call reflects the current data.
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps the card's operate button and picks an item of the menu. */
    private static void operate(FrsLiveListActivity activity, int position, int item) {
        row(activity, position).findViewById(R.id.item_operate).performClick();
        // What an item index means depends on the card's state: in the first test, index 0 tops a
        // plain card but unhides a hidden one.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aManagerTopsOneGroupAndHidesAnother() {
        // User 1003, opened with the manager flag, is one whose operations the server accepts on
        // forum 501.
        FrsLiveListActivity activity = open("1003", "501", true);
        assertTrue(rows(activity).get(0).startsWith("row 0: Morning news"));
        assertTrue(rows(activity).get(2).startsWith("row 2: Evening songs"));

        // Topping row 2 moves that group to row 0 with a [top] mark and reorders the rest, so row
        // 2 afterwards holds Quiz night.
        operate(activity, 2, 0);
        List<String> rows = rows(activity);
        assertTrue(rows.get(0), rows.get(0).startsWith("row 0: Evening songs") && rows.get(0).contains("[top]"));
        assertTrue(rows.get(2).startsWith("row 2: Quiz night"));

        // Item 1 hides the card in place, and the same item 0 that topped a card before now
        // removes the [hidden] mark.
        operate(activity, 2, 1);
        assertTrue(rows(activity).get(2).contains("[hidden]"));
        operate(activity, 2, 0);
        assertFalse(rows(activity).get(2).contains("[hidden]"));
    }

    @Test
    public void aNonManagerSeesNoOperateButtonAndTheServerRefusesAWrongFlag() {
        FrsLiveListActivity activity = open("1002", "501", false);
        // Without the manager flag the operate button is GONE, so it takes no space in the card.
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.item_operate).getVisibility());
        // Destroyed by hand because the next open replaces controller and tearDown only ends the
        // last one.
        controller.destroy();

        // User 1001 passes the manager flag in the intent, but the server checks the user itself:
        // it refuses with a toast and the order stays unchanged.
        activity = open("1001", "501", true);
        operate(activity, 0, 0);
        assertEquals("Only the forum's managers can do this", ShadowToast.getTextOfLatestToast());
        assertTrue(rows(activity).get(0).startsWith("row 0: Morning news"));
    }

    /** The forum's cards set no listener of their own: the host's card opens the tapped group's room. */
    @Test
    public void aForumCardAndARecommendedCardOpenTheirGroupsRooms() {
        FrsLiveListActivity activity = open("1002", "501", false);
        // Row 2 of forum 501 is group 9001; the click starts the chat room with that id in
        // group_id.
        row(activity, 2).findViewById(R.id.item_card).performClick();
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName().endsWith("LiveRoomChatActivity"));
        assertEquals(9001, intent.getIntExtra("group_id", 0));
        controller.destroy();

        // Forum 503 has no groups of its own, so its rows come from the recommended list, and row
        // 3 is group 9004.
        activity = open("1002", "503", false);
        row(activity, 3).findViewById(R.id.recommend_card).performClick();
        assertEquals(9004, Shadows.shadowOf(activity).getNextStartedActivity().getIntExtra("group_id", 0));
    }

    @Test
    public void aForumWithNoGroupsShowsTheRecommendedOnesAndTheHotList() {
        FrsLiveListActivity activity = open("1002", "503", false);
        List<String> rows = rows(activity);
        assertEquals("row 1: " + activity.getString(R.string.live_hot), rows.get(1));
        assertTrue(rows.get(2).startsWith("row 2: Evening songs"));
        assertTrue(rows.get(3).startsWith("row 3: Quiz night"));

        // Row 4 is the more link under the hot header, and it opens the hot list screen.
        row(activity, 4).findViewById(R.id.more_title).performClick();
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(HotLiveListActivity.class.getName(), intent.getComponent().getClassName());
    }
}
