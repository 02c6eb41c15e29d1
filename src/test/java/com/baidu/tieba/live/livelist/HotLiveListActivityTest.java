/*
 * Tests the hot live list screen: tabs that split groups by status, loading the next page on
 * scroll, card clicks, and the server's check behind the create-live button. The screen is opened
 * the way the host opens it: a CustomMessage with command 2002001 carries a
 * HotLiveListActivityConfig, and the intent that this causes the application to start is used to
 * build the activity. Each tab click changes the current fragment, and ids reads group ids
 * straight from that fragment's adapter data rather than from laid-out views. Server behaviour is
 * steered by system properties for the user, for whether recording is open and for the data file,
 * and tearDown clears all of them and resets LiveServer.
 */
package com.baidu.tieba.live.livelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.HotLiveListActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomEntranceActivityConfig;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tieba.R;
import com.baidu.tieba.pluginLive.PluginHost;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import liveserver.LiveServer;

@RunWith(RobolectricTestRunner.class)
public class HotLiveListActivityTest {
    private ActivityController<HotLiveListActivity> controller;

    @Before
    public void setUp() {
        LiveServer.reset();
        PluginHost.loadPlugin();
        // Every test starts signed in as user 1001; some tests change the property partway
        // through.
        System.setProperty("live.user.id", "1001");
    }

    @After
    public void tearDown() {
        controller.destroy();
        System.clearProperty("live.user.id");
        // Only some tests set these, so clearing them gives the next test the seeded data and the
        // default tab layout.
        System.clearProperty("live.record.open");
        System.clearProperty("live.server.data");
        LiveServer.reset();
    }

    /** Opens the screen as the host does; tearDown destroys it, so that no listener of it stays. */
    private HotLiveListActivity open() {
        MessageManager.getInstance().sendMessage(new CustomMessage<>(2002001, new HotLiveListActivityConfig(TbadkCoreApplication.getInst())));
        // getNextStartedActivity pops the intent that the message made the application start; that
        // intent is what the activity is built from.
        controller = Robolectric.buildActivity(HotLiveListActivity.class, Shadows.shadowOf(TbadkCoreApplication.getInst()).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static List<Integer> ids(HotLiveListFragment fragment) {
        List<Integer> ids = new ArrayList<>();
        // Reads the adapter's backing list, so the result includes cards that are not laid out on
        // screen.
        for (LiveCardData card : ((HotLiveListAdapter) fragment.getListView().getAdapter()).getGroupInfos()) {
            ids.add(card.getGroupId());
        }
        return ids;
    }

    private static HotLiveListFragment tab(HotLiveListActivity activity, int radio) {
        activity.findViewById(radio).performClick();
        ShadowLooper.idleMainLooper();
        // After the click and the idle, the view reports the chosen tab's fragment as current.
        return activity.getView().getCurrentFragment();
    }

    @Test
    public void eachTabListsOnlyItsStatus() {
        // With recording open, a review tab sits between the living and foreshow tabs.
        System.setProperty("live.record.open", "true");
        HotLiveListActivity activity = open();
        // The living tab holds 9001 and 9004, review holds 9002 and foreshow holds 9003, and going
        // back to living gives the same two again.
        assertEquals(List.of(9001, 9004), ids(activity.getView().getCurrentFragment()));
        assertEquals(List.of(9002), ids(tab(activity, R.id.radio_review)));
        assertEquals(List.of(9003), ids(tab(activity, R.id.radio_foreshow)));
        assertEquals(List.of(9001, 9004), ids(tab(activity, R.id.radio_living)));
    }

    @Test
    public void withoutRecordingTheSecondTabIsForeshow() {
        HotLiveListActivity activity = open();
        // Without recording the review radio is GONE, and foreshow becomes pager item 1.
        assertEquals(View.GONE, activity.findViewById(R.id.radio_review).getVisibility());
        assertEquals(List.of(9003), ids(tab(activity, R.id.radio_foreshow)));
        assertEquals(1, activity.getView().getViewPager().getCurrentItem());
    }

    @Test
    public void scrollingToTheBottomBringsTheSecondPage() throws Exception {
        // Starts from the stub data file and appends 20 groups with status 3, ids 9100 to 9119,
        // which the living tab lists beside 9001 and 9004, for 22 in all.
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/data/live-server.json")), StandardCharsets.UTF_8));
        JSONArray groups = data.getJSONArray("groups");
        for (int i = 0; i < 20; i++) {
            groups.put(new JSONObject().put("id", 9100 + i).put("name", "Live " + i).put("status", 3).put("forumId", 502).put("publisherId", 1002));
        }
        // The temp file is removed when the JVM exits; the reset comes after the property so that
        // the server loads the new file.
        File file = File.createTempFile("live-server", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("live.server.data", file.getPath());
        LiveServer.reset();

        HotLiveListActivity activity = open();
        HotLiveListFragment living = activity.getView().getCurrentFragment();
        // The first page holds 20 of the 22 living groups.
        assertEquals(20, ids(living).size());
        BdListView list = living.getListView();
        // Selecting the last row counts as reaching the bottom and requests the next page, which
        // holds the remaining two groups, 9118 and 9119.
        list.setSelection(list.getAdapter().getCount() - 1);
        ShadowLooper.idleMainLooper();
        List<Integer> all = ids(living);
        assertEquals(22, all.size());
        assertEquals(List.of(9118, 9119), all.subList(20, 22));
        // Once the last page is in, the list shows the no-more text.
        assertTrue(PluginHost.visibleTexts(list).toString().contains(activity.getString(R.string.live_hotlist_no_more)));
    }

    @Test
    public void aLivingCardOpensItsChatRoomAndAReviewCardNothing() {
        System.setProperty("live.record.open", "true");
        HotLiveListActivity activity = open();
        BdListView list = activity.getView().getCurrentFragment().getListView();
        // Position 1 of the living tab is group 9004, the second of 9001 and 9004.
        ViewGroup row = (ViewGroup) list.getAdapter().getView(1, null, list);
        row.findViewById(R.id.item_card).performClick();
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName().endsWith("LiveRoomChatActivity"));
        assertEquals(9004, intent.getIntExtra("group_id", 0));

        list = tab(activity, R.id.radio_review).getListView();
        ((ViewGroup) list.getAdapter().getView(0, null, list)).findViewById(R.id.item_card).performClick();
        // The earlier call already popped the chat intent, so null here means the review card
        // started nothing.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void createLiveOpensTheEntranceOnlyForAUserTheServerAllows() {
        HotLiveListActivity activity = open();
        activity.getView().getCreateButton().performClick();
        ShadowLooper.idleMainLooper();
        // User 1001 is refused: nothing starts and the server's message is shown as a toast.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertEquals("Only a forum's managers can start a live in it", ShadowToast.getTextOfLatestToast());

        // With no user set, the check stops earlier with a sign-in prompt.
        System.clearProperty("live.user.id");
        activity.getView().getCreateButton().performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Please sign in first", ShadowToast.getTextOfLatestToast());

        // User 1003 is allowed, and the entrance intent carries FROM_HOT_LIVE and a forum_id of 0
        // rather than the -1 default, so that extra is present.
        System.setProperty("live.user.id", "1003");
        activity.getView().getCreateButton().performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName().endsWith("LiveRoomEntranceActivity"));
        assertEquals(LiveRoomEntranceActivityConfig.FROM_HOT_LIVE, intent.getStringExtra("from"));
        assertEquals(0, intent.getIntExtra("forum_id", -1));
    }
}
