/*
 * Runs LiveRoomChatActivity screens under Robolectric against the in-process LiveServer. Each room
 * is opened through PluginHost with a LiveRoomChatActivityConfig from a host activity, for a user
 * named by the live.user.id and live.user.name properties. setUp gives each test a fresh server, a
 * connected Wi-Fi network and media that is prepared at once and lasts Integer.MAX_VALUE, so
 * playback keeps running. tearDown stops whatever the LiveGroupManager singleton runs and
 * unregisters the listeners of every opened room, so a room left over from one test cannot react
 * to the next test's messages. Tests act through views, the more panel and dialogs, idle the main
 * looper for replies, and then check screen texts, toasts, player status and server state.
 */
package com.baidu.tieba.live.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.adp.framework.MessageManager;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.LiveRoomChatActivityConfig;
import com.baidu.tbadk.core.data.UserData;
import com.baidu.tieba.R;
import com.baidu.tieba.im.message.RequestDismissGroupMessage;
import com.baidu.tieba.im.message.ResponseDismissGroupMessage;
import com.baidu.tieba.live.LiveGroupManager;
import com.baidu.tieba.live.Replies;
import com.baidu.tieba.live.inner.message.RequestJoinLiveGroupMessage;
import com.baidu.tieba.live.inner.message.ResponseJoinLiveGroupMessage;
import com.baidu.tieba.live.message.RequestLiveAddBlackMembersMessage;
import com.baidu.tieba.live.message.RequestLiveBlackMembersMessage;
import com.baidu.tieba.live.message.ResponseLiveAddBlackMembersMessage;
import com.baidu.tieba.live.message.ResponseLiveBlackMembersMessage;
import com.baidu.tieba.pluginLive.PluginHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import liveserver.LiveServer;
import liveserver.Streams;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomChatActivityTest {
    /**
     * Every room a test opens is kept here, including a second room for another user in the same
     * test, so tearDown can unregister them all.
     */
    private final List<LiveRoomChatActivity> rooms = new ArrayList<>();

    @Before
    public void setUp() {
        LiveServer.reset();
        PluginHost.loadPlugin();
        network(ConnectivityManager.TYPE_WIFI);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(Integer.MAX_VALUE, 0));
    }

    @After
    public void tearDown() {
        // LiveGroupManager is a singleton, so a live or player left running would otherwise carry
        // its status into the next test.
        LiveGroupManager.getInstance().stopAnyRunning();
        for (LiveRoomChatActivity room : rooms) {
            MessageManager.getInstance().unRegisterListener(room.getUniqueId());
        }
        System.clearProperty("live.user.id");
        System.clearProperty("live.user.name");
    }

    private static void network(int type) {
        ConnectivityManager manager = (ConnectivityManager) Robolectric.buildActivity(Activity.class).get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A negative type clears the active network, so the app sees no connection. Any other type
        // is reported as connected on that transport.
        Shadows.shadowOf(manager).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Setting the properties before opening makes the room, and every later Replies.send, act as
     * this user until another open or setProperty changes them.
     */
    private LiveRoomChatActivity open(long user, String name, int groupId) {
        System.setProperty("live.user.id", String.valueOf(user));
        System.setProperty("live.user.name", name);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The host activity is fully set up first so the config has a started activity to launch
        // from. PluginHost.open returns the room it started.
        LiveRoomChatActivity room = (LiveRoomChatActivity) PluginHost.open(new LiveRoomChatActivityConfig(host, groupId));
        rooms.add(room);
        // Idling delivers the join reply, so the header, notice and chat are on screen when open
        // returns.
        ShadowLooper.idleMainLooper();
        return room;
    }

    private static List<String> texts(Activity room) {
        return PluginHost.visibleTexts(room.getWindow().getDecorView());
    }

    /** Whether the screen shows the text, alone or in a list row. */
    private static boolean shows(Activity room, String text) {
        for (String line : texts(room)) {
            // Because && binds tighter than ||, a line matches when it equals the text, or when it
            // starts with "row " and contains the text anywhere.
            if (line.equals(text) || line.startsWith("row ") && line.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The join runs as whichever user the properties name at that moment. Tests use it to read
     * that user's view of the group, such as like_type or is_subscribed.
     */
    private static ResponseJoinLiveGroupMessage join(int groupId) {
        RequestJoinLiveGroupMessage request = new RequestJoinLiveGroupMessage();
        request.groupId = groupId;
        return Replies.send(request);
    }

    private static List<String> names(List<UserData> users) {
        List<String> names = new ArrayList<>();
        for (UserData user : users) {
            names.add(user.getUserName());
        }
        return names;
    }

    /** Taps an item of the more panel, as the panel maps its row to the item's tag. */
    private static void more(LiveRoomChatActivity room, int tag) {
        // The panel is opened first so its grid exists. The item index from initItemDatas is used
        // as the grid position, and every item whose tag matches is clicked.
        room.mLiveRoomChatView.getMoreButton().performClick();
        List<MoreViewData.ItemData> items = room.mLiveRoomChatView.getMoreView().initItemDatas();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getTag() == tag) {
                room.mLiveRoomChatView.getMoreView().getGridView().performItemClick(new View(room), i, i);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private static void confirm(Dialog dialog) {
        click(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    private static void click(Dialog dialog, int button) {
        ((android.app.AlertDialog) dialog).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static com.baidu.tbadk.editortools.k editorBar(Activity room) {
        // The editor bar is the first child of the input container. The chat test reads its input
        // tool from ec(3) and its send tool from ec(4).
        return (com.baidu.tbadk.editortools.k) ((android.view.ViewGroup) room.findViewById(R.id.msglist_input_control)).getChildAt(0);
    }

    @Test
    public void aListenerJoinsAndSeesTheHeaderTheNoticeAndTheChat() {
        LiveRoomChatActivity room = open(1003, "carol", 9001);
        for (String text : List.of("Evening songs", "alice", "Requests welcome", "Songs every evening", "Like", "Welcome, requests are open")) {
            assertTrue(text, shows(room, text));
        }
        // The properties still name user 1003, so this lists the candidates for group 9001, and
        // the open has already put that user among them.
        assertTrue(names(((ResponseLiveAddBlackMembersMessage) Replies.send(addBlackCandidates())).getLiveBlackMembersListData().getUserDatas()).contains("carol"));
        // The group is live: the listener plays it.
        assertEquals(LiveGroupManager.STATUS_PLAYER_PLAYING, LiveGroupManager.getInstance().getCurrentStatus());
    }

    private static RequestLiveAddBlackMembersMessage addBlackCandidates() {
        RequestLiveAddBlackMembersMessage request = new RequestLiveAddBlackMembersMessage();
        request.setGroupId(9001);
        request.setRn(20);
        return request;
    }

    @Test
    public void aListenerLikesAndUnlikes() {
        LiveRoomChatActivity room = open(1003, "carol", 9001);
        // One click turns "Like" with a count of 1 into "Liked" with 2, and the server reports 2
        // likers. A second click goes back to "Like" with 1 and like_type 0.
        View like = room.mLiveRoomChatView.getLiveRoomChatHeader().getLiveRoomLike();
        like.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(room).containsAll(List.of("Liked", "2")));
        assertEquals(2, join(9001).getData().likers.intValue());
        like.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(room).containsAll(List.of("Like", "1")));
        assertEquals(0, join(9001).getData().like_type.intValue());
    }

    @Test
    public void theRoomFollowsTheLikesOfTheOthers() throws Exception {
        LiveRoomChatActivity room = open(1003, "carol", 9001);
        // Another member's client likes the room: the server pushes the room's change to the members.
        System.setProperty("live.user.id", "1004");
        com.baidu.tieba.live.inner.message.RequestIncrLiveGroupLikeMessage like = new com.baidu.tieba.live.inner.message.RequestIncrLiveGroupLikeMessage();
        like.groupId = 9001;
        like.type = 1;
        // The request bytes go straight into the server's socket entry as user 1004 would send
        // them. Idling lets the pushed change reach the open room, which still shows "Like"
        // because its own user has not liked, but with the count of 2.
        LiveServer.getInstance().socket(like.getCmd(), like.toBytes());
        ShadowLooper.idleMainLooper();
        assertTrue(texts(room).containsAll(List.of("Like", "2")));
    }

    @Test
    public void aListenerMarksAndUnmarksTheRoom() {
        LiveRoomChatActivity room = open(1003, "carol", 9001);
        // The same item toggles: the first tap marks and the second unmarks, as the toasts and
        // is_subscribed show.
        more(room, LiveRoomMoreView.GUEST_ATTENTION);
        assertEquals("Room marked", ShadowToast.getTextOfLatestToast());
        assertTrue(join(9001).getData().is_subscribed);
        more(room, LiveRoomMoreView.GUEST_ATTENTION);
        assertEquals("Room unmarked", ShadowToast.getTextOfLatestToast());
        assertFalse(join(9001).getData().is_subscribed);
    }

    @Test
    public void aListenerSendsAChatTextThatTheServerStores() {
        LiveRoomChatActivity room = open(1003, "carol", 9001);
        // The spark button opens the input. After a send the field is cleared and the text appears
        // in the chat.
        room.mLiveRoomChatView.getBtnLiveSpark().performClick();
        EditText input = (EditText) editorBar(room).ec(3).toolView;
        input.setText("Play the blue song");
        editorBar(room).ec(4).toolView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", input.getText().toString());
        assertTrue(shows(room, "Play the blue song"));
        // Another member who opens the room gets it from the server.
        LiveRoomChatActivity other = open(1002, "bob", 9001);
        assertTrue(shows(other, "Play the blue song"));
    }

    @Test
    public void theOwnersGiftButtonReturnsWhenTheInputCloses() {
        // For the owner, opening the input hides the gift button, and the back key closes the
        // input and shows the button again.
        LiveRoomChatActivity room = open(1001, "alice", 9001);
        View gift = room.mLiveRoomChatView.getBtnLiveGift();
        assertEquals(View.VISIBLE, gift.getVisibility());
        room.mLiveRoomChatView.getBtnLiveSpark().performClick();
        assertEquals(View.GONE, gift.getVisibility());
        room.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.VISIBLE, gift.getVisibility());
    }

    @Test
    public void aMutedListenerCannotSpeak() {
        LiveRoomChatActivity room = open(1004, "dave", 9001);
        // Muted user 1004 gets no spark button. A text sent through the model directly still comes
        // back refused, as the toast shows.
        assertEquals(View.GONE, room.mLiveRoomChatView.getBtnLiveSpark().getVisibility());
        room.mLiveMsglistModel.sendTextMessage("hello");
        ShadowLooper.idleMainLooper();
        assertEquals("The host has muted you in this room", ShadowToast.getTextOfLatestToast());
    }

    /** Starts the screen that the room asked for. */
    private static Activity next(Activity room, Class<? extends Activity> type) {
        // The next started intent must target the expected class. That screen is then built from
        // the same intent so its texts can be read.
        Intent intent = Shadows.shadowOf(room).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void aListenerOpensTheIntroAndTheOwnerTheLikeList() {
        LiveRoomChatActivity room = open(1003, "carol", 9001);
        more(room, LiveRoomMoreView.GUEST_INTRO);
        assertTrue(texts(next(room, LiveRoomIntroActivity.class)).containsAll(List.of("Evening songs", "alice", "Songs every evening", "Requests welcome")));
        // For the owner, tapping the like control opens the like list instead of liking. The list
        // shows the member who liked.
        LiveRoomChatActivity owner = open(1001, "alice", 9001);
        owner.mLiveRoomChatView.getLiveRoomChatHeader().getLiveRoomLike().performClick();
        assertTrue(shows(next(owner, LiveGroupLikeListActivity.class), "bob"));
    }

    @Test
    public void aListenerQuitsTheRoom() {
        LiveRoomChatActivity room = open(1002, "bob", 9001);
        more(room, LiveRoomMoreView.GUEST_QUIT);
        // The quit asks first; confirming finishes the room and takes the user off the candidate
        // list.
        confirm(ShadowDialog.getLatestDialog());
        assertTrue(room.isFinishing());
        assertFalse(names(((ResponseLiveAddBlackMembersMessage) Replies.send(addBlackCandidates())).getLiveBlackMembersListData().getUserDatas()).contains("bob"));
    }

    @Test
    public void aJoinOfAnUnknownGroupShowsTheErrorAndCloses() {
        // Group 1234 does not exist, so the join error is shown and the room closes itself.
        LiveRoomChatActivity room = open(1002, "bob", 1234);
        assertEquals("This live room does not exist", ShadowToast.getTextOfLatestToast());
        assertTrue(room.isFinishing());
    }

    @Test
    public void theOwnerSendsOneForeNoticeAndAnEmptyOneIsRefused() {
        LiveRoomChatActivity room = open(1001, "alice", 9001);
        more(room, LiveRoomMoreView.HOST_NOTIFY);
        ReminderNoticeDialog dialog = room.mReminderDialog;
        // A blank notice made of spaces is refused with a toast. The dialog stays open for the
        // real text.
        dialog.mEdit.setText("   ");
        dialog.mSend.performClick();
        assertEquals("Write the fore notice first", ShadowToast.getTextOfLatestToast());
        dialog.mEdit.setText("Live at nine tonight");
        dialog.mSend.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Forenotice sent", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // After one notice the server sets canForenoticeMsg to 0, and the panel item then refuses
        // a second notice with a toast.
        assertEquals(0, join(9001).getData().user.canForenoticeMsg.intValue());
        more(room, LiveRoomMoreView.HOST_NOTIFY);
        assertEquals("You can send only one fore notice", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOwnerMutesAMemberFromTheChat() {
        LiveRoomChatActivity room = open(1001, "alice", 9001);
        ListView list = (ListView) room.findViewById(R.id.msglist_list);
        // Row 0 holds the message of user 1002. Its first child opens the at-and-mute dialog, and
        // mute then asks for a confirm before the server adds the user to the black list.
        View bobsRow = list.getAdapter().getView(0, null, list);
        ((android.view.ViewGroup) bobsRow).getChildAt(0).performClick();
        room.mAtAndMuteDialog.findViewById(R.id.mute).performClick();
        confirm(ShadowDialog.getLatestDialog());
        assertEquals("bob is muted", ShadowToast.getTextOfLatestToast());
        RequestLiveBlackMembersMessage blacks = new RequestLiveBlackMembersMessage();
        blacks.setGroupId(9001);
        blacks.setRn(20);
        assertTrue(names(((ResponseLiveBlackMembersMessage) Replies.send(blacks)).getLiveBlackMembersListData().getUserDatas()).contains("bob"));
    }

    @Test
    public void theOwnerOpensTheBlackList() {
        LiveRoomChatActivity room = open(1001, "alice", 9001);
        room.mLiveRoomChatView.getOperateButtonInNavBar().performClick();
        // The black list opens for a result, with the group id passed as a string extra rather
        // than an int.
        Intent intent = Shadows.shadowOf(room).getNextStartedActivityForResult().intent;
        assertEquals("9001", intent.getStringExtra("group_id"));
    }

    @Test
    public void theOwnerStartsAfterTheCountdownPausesAndIsAskedOnLeaving() {
        // Group 9005 is not live at open, so the owner sees "Start". Its server status is 6 during
        // the three-second countdown, 3 once playing and 5 after the pause click.
        LiveRoomChatActivity room = open(1001, "alice", 9005);
        LiveRoomChatHeaderView header = room.mLiveRoomChatView.getLiveRoomChatHeader();
        assertTrue(texts(room).contains("Start"));
        header.getLiveStateView().performClick();
        assertEquals("3", header.live_time_count_down.getText().toString());
        assertTrue(room.counting_flag);
        assertEquals(6, join(9005).getData().live_group.status.intValue());
        // This advances the looper clock by three seconds, running the countdown's delayed steps
        // up to the start.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1, LiveGroupManager.getInstance().whatIsRunning());
        assertTrue(texts(room).contains("Playing"));
        assertEquals(3, join(9005).getData().live_group.status.intValue());
        header.getLiveStateView().performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(room).contains("Paused"));
        assertEquals(5, join(9005).getData().live_group.status.intValue());
        // Leaving while live asks first; leaving keeps the live paused.
        room.onKeyDown(4, null);
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(room.isFinishing());
        assertEquals(4, LiveGroupManager.getInstance().getCurrentStatus());
    }

    @Test
    public void theOwnersQuitEndsTheLive() {
        LiveRoomChatActivity room = open(1001, "alice", 9001);
        // Group 9001 is already live, so the owner is streaming right after open. doExitGroup
        // stops it and the server status becomes 6.
        assertEquals(3, LiveGroupManager.getInstance().getCurrentStatus());
        room.doExitGroup();
        ShadowLooper.idleMainLooper();
        assertEquals(0, LiveGroupManager.getInstance().whatIsRunning());
        assertEquals(6, join(9001).getData().live_group.status.intValue());
    }

    @Test
    public void aListenerPlaysTheLiveAndSeesItEndWhenTheOwnerStops() throws Exception {
        LiveRoomChatActivity room = open(1002, "bob", 9001);
        assertEquals(LiveGroupManager.STATUS_PLAYER_PLAYING, LiveGroupManager.getInstance().getCurrentStatus());
        // The owner's streaming device stops the stream.
        Streams.publish("rtmp://127.0.0.1/live/s9001", 5);
        ShadowLooper.idleMainLooper();
        // The end of the stream moves the listener's player to the ended status and the header to
        // "Ended".
        assertEquals(LiveGroupManager.STATUS_PLAYER_ENDED, LiveGroupManager.getInstance().getCurrentStatus());
        assertTrue(texts(room).contains("Ended"));
    }

    @Test
    public void aListenersRoomClosesWhenTheOwnerDismissesTheGroup() {
        LiveRoomChatActivity room = open(1002, "bob", 9001);
        // The owner's dismiss goes to the server while the listener's room is open. The pushed
        // dismiss toasts, finishes the room and stops the player.
        System.setProperty("live.user.id", "1001");
        RequestDismissGroupMessage dismiss = new RequestDismissGroupMessage();
        dismiss.setGroupId(9001);
        assertEquals(0, Replies.<ResponseDismissGroupMessage>send(dismiss).getError());
        ShadowLooper.idleMainLooper();
        assertEquals("This room was dismissed", ShadowToast.getTextOfLatestToast());
        assertTrue(room.isFinishing());
        assertEquals(0, LiveGroupManager.getInstance().whatIsRunning());
    }

    @Test
    public void theOwnersLiveStopsWhenTheNetworkGoes() {
        open(1001, "alice", 9001);
        assertEquals(1, LiveGroupManager.getInstance().whatIsRunning());
        network(-1);
        // Clearing the network alone is not enough; the connectivity broadcast is what makes the
        // app react and stop the owner's live.
        TbadkCoreApplication.getInst().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(0, LiveGroupManager.getInstance().whatIsRunning());
        network(ConnectivityManager.TYPE_WIFI);
        // Wi-Fi is restored before the server is queried, and the status there shows that the live
        // was ended.
        assertEquals(6, join(9001).getData().live_group.status.intValue());
    }

    @Test
    public void withoutNetworkTheStartShowsTheNetworkToast() {
        LiveRoomChatActivity room = open(1001, "alice", 9005);
        network(-1);
        // With no network, the start click only toasts and nothing starts running.
        room.mLiveRoomChatView.getLiveRoomChatHeader().getLiveStateView().performClick();
        assertEquals("Network error", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LiveGroupManager.getInstance().whatIsRunning());
    }

    @Test
    public void onAMobileNetworkTheStartAsksFirst() {
        LiveRoomChatActivity room = open(1001, "alice", 9005);
        network(ConnectivityManager.TYPE_MOBILE);
        // On a mobile network the start asks first. After the confirm, the three-second countdown
        // runs and the status becomes 3.
        room.mLiveRoomChatView.getLiveRoomChatHeader().getLiveStateView().performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        confirm(dialog);
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(3, LiveGroupManager.getInstance().getCurrentStatus());
    }

    @Test
    public void onAMobileNetworkAListenerIsAskedAgainWhenTheLiveStartsAgain() {
        // The network is set before open, so the listener is asked at join time. Declining leaves
        // the player stopped.
        network(ConnectivityManager.TYPE_MOBILE);
        LiveRoomChatActivity room = open(1002, "bob", 9001);
        Dialog declined = ShadowDialog.getLatestDialog();
        click(declined, DialogInterface.BUTTON_NEGATIVE);
        // The server's command that the live has started.
        room.dealSpectrumSystemMessage("307");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A new dialog must appear for the restart, not the declined one; confirming it starts
        // playback.
        assertNotSame(declined, dialog);
        confirm(dialog);
        assertEquals(LiveGroupManager.STATUS_PLAYER_PLAYING, LiveGroupManager.getInstance().getCurrentStatus());
    }
}
