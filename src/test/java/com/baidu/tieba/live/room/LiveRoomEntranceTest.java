/*
 * Robolectric tests for the screen that creates a live room, opened through PluginHost as the host
 * would open it from the hot-live list, with no forum given. Each test resets the fake LiveServer,
 * loads the plug-in classes and sets user 1003 before opening, so every test starts from the same
 * server data and user. The helpers act as a person would: picking a forum through the host's
 * picker, then typing a name, tapping a label and tapping enter. The checks read started
 * activities and toasts from Robolectric's shadows, and read the created room back from the
 * server.
 */
package com.baidu.tieba.live.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.baidu.tbadk.core.atomData.LiveRoomEntranceActivityConfig;
import com.baidu.tieba.R;
import com.baidu.tieba.live.Replies;
import com.baidu.tieba.live.inner.view.LiveRoomEntranceLabelsView;
import com.baidu.tieba.live.label.LiveLabelView;
import com.baidu.tieba.live.message.RequestLiveRoomIntroMessage;
import com.baidu.tieba.live.message.ResponseLiveRoomIntroMessage;
import com.baidu.tieba.pluginLive.PluginHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import liveserver.LiveServer;
import protobuf.LiveGroupInfo;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomEntranceTest {
    /**
     * A new screen for every test, because JUnit makes a new instance per test and setUp opens the
     * screen again.
     */
    private LiveRoomEntranceActivity screen;

    @Before
    public void setUp() {
        LiveServer.reset();
        PluginHost.loadPlugin();
        // The current user, read through system properties; the creation test expects the new
        // room's publisherId to be 1003, which is this value.
        System.setProperty("live.user.id", "1003");
        System.setProperty("live.user.name", "carol");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The arguments are forum id 0 and a null forum name, so the user must pick a forum before
        // entering. open returns null when nothing started, and the first use of screen would then
        // throw.
        screen = (LiveRoomEntranceActivity) PluginHost.open(new LiveRoomEntranceActivityConfig(host, 0, null, LiveRoomEntranceActivityConfig.FROM_HOT_LIVE));
    }

    @After
    public void tearDown() {
        // System properties last for the whole JVM, so they are cleared here to keep later test
        // classes from running as this user.
        System.clearProperty("live.user.id");
        System.clearProperty("live.user.name");
    }

    /**
     * The cast holds only for ids whose views are TextViews or subclasses of it, such as buttons
     * and edit fields; any other view throws ClassCastException.
     */
    private TextView view(int id) {
        return (TextView) screen.findViewById(id);
    }

    /** Picks a forum in the host's forum picker. */
    private void pickForum(String id, String name) {
        screen.findViewById(R.id.select_bar).performClick();
        // getNextStartedActivity takes the picker's intent off the queue, and receiveResult then
        // answers it with RESULT_OK and the bar_id and bar_name extras, as the host's picker does.
        // The id is passed as a String.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("bar_id", id).putExtra("bar_name", name));
    }

    /** Types a name, taps a curated label and enter. */
    private void fillAndEnter(String name) {
        view(R.id.live_room_name_text).setText(name);
        view(R.id.label_name_two).performClick();
        view(R.id.enter_live_room).performClick();
        // Runs the work posted by the taps, including handling the server's reply, so the checks
        // that follow see the result.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void creatingARoomOpensItsChatRoomAndCloses() {
        // The curated labels are already shown when the test starts, because open idled the looper
        // after setup.
        assertEquals("Music", view(R.id.label_name_one).getText().toString());
        assertEquals("Talk", view(R.id.label_name_two).getText().toString());
        view(R.id.live_room_name_text).setText("Jazz night");
        // Even with a name, enter stays disabled while no forum is picked.
        assertFalse(view(R.id.enter_live_room).isEnabled());
        pickForum("501", "music");
        assertEquals("music", view(R.id.select_bar_name).getText().toString());

        fillAndEnter("Jazz night");
        assertTrue(view(R.id.label_name_two).isSelected());
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(LiveRoomChatActivity.class.getName(), chat.getComponent().getClassName());
        RequestLiveRoomIntroMessage intro = new RequestLiveRoomIntroMessage();
        // The chat intent carries the new room's group id; if it is missing, the default 0 is used
        // and the lookup below finds no room.
        intro.groupId = chat.getIntExtra("group_id", 0);
        LiveGroupInfo group = Replies.<ResponseLiveRoomIntroMessage>send(intro).getData().group;
        assertEquals("Jazz night", group.name);
        assertEquals("music", group.forumName);
        assertEquals("Talk", group.label.labelName);
        assertEquals(1003L, group.publisherId.longValue());
        // Moves the looper clock on by 300 ms, and the test expects the screen to be finishing
        // after that.
        shadowOf(screen.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(screen.isFinishing());
    }

    /**
     * A hot label with only its name set; its other fields keep their defaults.
     */
    private static LiveRoomEntranceView.LiveLabelInfo label(String name) {
        LiveRoomEntranceView.LiveLabelInfo label = new LiveRoomEntranceView.LiveLabelInfo();
        label.labelName = name;
        label.labelType = LiveLabelView.HOT_LABEL;
        return label;
    }

    /** Six labels or none: a full list after a short one shows again, and a slot left empty before shows its label. */
    @Test
    public void theLabelsShowAgainAfterAShortListAndAnEmptySlot() {
        LiveRoomEntranceLabelsView labels = (LiveRoomEntranceLabelsView) screen.findViewById(R.id.live_entrance_labels);
        List<LiveRoomEntranceView.LiveLabelInfo> six = new ArrayList<>();
        // The first name is empty, so slot one has no label and is expected to be GONE.
        for (String name : List.of("", "Talk", "Games", "Travel", "Study", "News")) {
            six.add(label(name));
        }
        assertTrue(labels.setData(six));
        assertEquals(View.GONE, view(R.id.label_name_one).getVisibility());
        // subList(0, 5) holds five labels; setData then returns false and hides the whole labels
        // view.
        assertFalse(labels.setData(six.subList(0, 5)));
        assertEquals(View.GONE, labels.getVisibility());

        // Changes the same list in place, so all six slots now have names and slot one, with its
        // icon, should show again.
        six.set(0, label("Music"));
        assertTrue(labels.setData(six));
        assertEquals(View.VISIBLE, labels.getVisibility());
        assertEquals(View.VISIBLE, view(R.id.label_name_one).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.label_icon_one).getVisibility());
    }

    @Test
    public void aOneCharacterNameIsRefusedWithItsToast() {
        pickForum("501", "music");
        // The name is padded with spaces, yet the expected toast is the invalid-name one, and no
        // chat screen starts.
        fillAndEnter(" a ");
        assertEquals(screen.getString(R.string.live_name_invalid_tips), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aForumTheUserDoesNotManageIsRefusedByTheServer() {
        // The server refuses forum 502 for user 1003. The toast shows the server's own text, and
        // the screen stays open.
        pickForum("502", "travel");
        fillAndEnter("Road trip");
        assertEquals("Only a forum's managers can start a live in it", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
