/*
 * Tests the live notice list: fore notices posted by a group owner and how they are listed and
 * opened, single and batch deletion with its limit of 100, deletion without a network, the
 * server's checks on deletes, and the countdown on a coming card. Notices are sent through
 * Replies.send as user 1003 before the screen opens as user 1001, so the first load already
 * includes them. Rows are reached through the adapter: each getView call inflates a fresh row
 * whose tag is the LiveNotifyListItemView that holds the clickable parts. tearDown pauses, stops
 * and destroys the activity so that it goes through its whole lifecycle.
 */
package com.baidu.tieba.live.livenotify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tieba.R;
import com.baidu.tieba.im.data.UpdatesItemData;
import com.baidu.tieba.im.message.RequestDelSystemMessage;
import com.baidu.tieba.im.message.ResponseDelSystemMessage;
import com.baidu.tieba.live.Replies;
import com.baidu.tieba.live.inner.message.SendForeNoticeRequestMessage;
import com.baidu.tieba.live.inner.message.SendForeNoticeResponseMessage;
import com.baidu.tieba.pluginLive.PluginHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import liveserver.LiveServer;
import protobuf.LiveGroupInfo;

@RunWith(RobolectricTestRunner.class)
public class LiveNotifyActivityTest {
    private ActivityController<LiveNotifyActivity> controller;
    private LiveNotifyActivity activity;

    @Before
    public void setUp() {
        LiveServer.reset();
        PluginHost.loadPlugin();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // The card test never opens the screen, so controller is null there.
            controller.pause().stop().destroy();
        }
        System.clearProperty("live.user.id");
    }

    /** carol (1003) sends fore notices in her group 9003, which alice (1001) follows. */
    private static void foreNotices(int count) {
        System.setProperty("live.user.id", "1003");
        for (int i = 0; i < count; i++) {
            SendForeNoticeRequestMessage request = new SendForeNoticeRequestMessage(9003, "Tonight at nine " + i);
            // Each send must succeed; otherwise the test stops here instead of running with fewer
            // notices than it counts on.
            assertFalse(Replies.<SendForeNoticeResponseMessage>send(request).hasError());
        }
        // Switches back to user 1001 so the steps that follow run as the follower.
        System.setProperty("live.user.id", "1001");
    }

    private void open() {
        System.setProperty("live.user.id", "1001");
        controller = Robolectric.buildActivity(LiveNotifyActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    private ListView list() {
        return (ListView) activity.findViewById(R.id.live_notify_list);
    }

    private List<String> contents() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list().getAdapter().getCount(); i++) {
            out.add(((UpdatesItemData) list().getAdapter().getItem(i)).getContent());
        }
        return out;
    }

    private LiveNotifyListItemView row(int position) {
        // The adapter keeps the row holder as the view's tag; each call inflates a new row, so its
        // views are wired but not part of the list.
        return (LiveNotifyListItemView) list().getAdapter().getView(position, null, list()).getTag();
    }

    @Test
    public void aFollowedOwnersForeNoticeIsListedOpensItsRoomAndIsDeleted() {
        foreNotices(1);
        open();
        // The new notice comes first, ahead of the two seeded ones.
        assertEquals(List.of("Tonight at nine 0", "Morning news starts at eight tomorrow", "Road trip talk is live now"), contents());
        UpdatesItemData notice = (UpdatesItemData) list().getAdapter().getItem(0);
        assertEquals(9003, notice.getLiveCardData().getGroupId());
        assertEquals("carol", notice.getAuthorName());
        // The row's texts include the shortened "Morning..." rather than the full name.
        assertTrue(PluginHost.visibleTexts(row(0).getView()).contains("Morning..."));

        row(0).rootView.performClick();
        Intent room = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(9003, room.getIntExtra("group_id", 0));

        // A long click opens a menu, and item 0 deletes just this notice.
        row(0).rootView.performLongClick();
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowLooper.idleMainLooper();
        // The reload takes the server's notices again: the deleted one is gone there too.
        assertEquals(List.of("Morning news starts at eight tomorrow", "Road trip talk is live now"), contents());
    }

    @Test
    public void selectingOverAHundredIsRefusedAndTheSelectionIsDeleted() {
        // 99 new notices plus the two seeded ones make 101 rows, one more than the limit.
        foreNotices(99);
        open();
        activity.findViewById(R.id.live_notify_edit).performClick();
        // All 101 marks are tapped; the 101st is refused with a toast, so the count stays at 100.
        for (int i = 0; i < 101; i++) {
            row(i).deleteView.performClick();
        }
        assertEquals("You can delete up to 100 at a time", ShadowToast.getTextOfLatestToast());
        TextView delete = (TextView) activity.findViewById(R.id.live_notify_delete);
        assertEquals("Delete (100)", delete.getText().toString());

        // Deleting the first 100 rows removes the 99 new notices and the first seeded one, leaves
        // the last, and ends edit mode, so the edit button shows again.
        delete.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Road trip talk is live now"), contents());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.live_notify_edit).getVisibility());
    }

    @Test
    public void aDeleteWithoutNetworkLeavesTheNoticeAndNoSpinner() {
        open();
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the delete fails with a toast, the progress view is not left
        // showing, and both seeded notices remain.
        Shadows.shadowOf(network).setActiveNetworkInfo(null);
        row(0).rootView.performLongClick();
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowLooper.idleMainLooper();
        assertEquals("Network error", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.live_notify_progress).getVisibility());
        assertEquals(2, contents().size());

        // The same for a batch delete.
        activity.findViewById(R.id.live_notify_edit).performClick();
        row(0).deleteView.performClick();
        activity.findViewById(R.id.live_notify_delete).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.findViewById(R.id.live_notify_progress).getVisibility());
        assertEquals(2, contents().size());
    }

    private static int delete(int groupId, String msgIds) {
        RequestDelSystemMessage request = new RequestDelSystemMessage();
        request.setGroupId(groupId);
        request.setMsgIds(msgIds);
        // Returns the reply's error code, which is 0 on success.
        return Replies.<ResponseDelSystemMessage>send(request).getError();
    }

    @Test
    public void noticesReachOnlySubscribersAndOnlyTheirOwnerDeletesThem() {
        foreNotices(1);
        System.setProperty("live.user.id", "1002");
        // As user 1002, group 1 and an id list containing "x" get the same error code, while ids
        // 101 and 102 of group 8001 succeed.
        assertEquals(1700003, delete(1, "101"));
        assertEquals(1700003, delete(8001, "101,x"));
        assertEquals(0, delete(8001, "101,102"));
        open();
        // User 1001 still sees all three notices after those deletes.
        assertEquals(3, contents().size());
        // Ended by hand before a second controller is built, because tearDown only ends the last
        // one.
        controller.pause().stop().destroy();
        System.setProperty("live.user.id", "1002");
        controller = Robolectric.buildActivity(LiveNotifyActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // User 1002 receives none of these notices, so the list is empty.
        assertEquals(0, ((ListView) controller.get().findViewById(R.id.live_notify_list)).getAdapter().getCount());
    }

    private static LiveCardData card(long startTime) {
        LiveCardData card = new LiveCardData();
        // startTime is in epoch seconds, narrowed to int for the builder.
        card.parserProtobuf(new LiveGroupInfo.Builder().groupId(9003).name("Morning news").status(2).startTime((int) startTime).build());
        return card;
    }

    @Test
    public void aComingCardCountsDownInMinutesAndStopsTickingOnceLiving() throws ReflectiveOperationException {
        TimeZone zone = TimeZone.getDefault();
        // A zone with a half-hour offset shows that the countdown is a duration and not a local
        // clock time; the finally block restores the JVM-wide default.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            LiveNotifyCardView view = new LiveNotifyCardView(RuntimeEnvironment.getApplication());
            // 200 seconds ahead is 3 min 20 s, shown as "03:20", or "03:19" if a second passes
            // before formatting.
            view.setData(card(System.currentTimeMillis() / 1000 + 200));
            TextView time = (TextView) view.findViewById(R.id.live_notify_card_card_time);
            assertTrue(time.getText().toString(), time.getText().toString().matches("03:(20|19)"));
            assertEquals("Starting soon", ((TextView) view.findViewById(R.id.live_notify_card_card_state_willstart_text)).getText().toString());

            // A start 10 seconds in the past makes the card living.
            view.setData(card(System.currentTimeMillis() / 1000 - 10));
            assertEquals(View.VISIBLE, view.findViewById(R.id.live_notify_card_card_state_living).getVisibility());
            // The living card has left the process-wide ticker (other tests' cards may still be in it).
            java.lang.reflect.Field cards = LiveNotifyCardView.CardTimeManager.class.getDeclaredField("cards");
            cards.setAccessible(true);
            for (Object card : (java.util.List<?>) cards.get(LiveNotifyCardView.CardTimeManager.getInstance())) {
                assertNotSame(view, ((java.lang.ref.WeakReference<?>) card).get());
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
