/*
 * Robolectric tests for the room-settings screen of group 9001, opened through PluginHost as the
 * host's chat screen would open it, with user 1001. Tests edit the name, intro, announcement,
 * label or cover, and then leave through done or the back key with its save prompt. Each check
 * then asks the fake server for the group again, or reads the result code, result extras and
 * toasts. Every saved() call sends a fresh request, so it shows the server's state after the
 * looper has run.
 */
package com.baidu.tieba.live.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.tbadk.core.atomData.EditHeadActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomSettingActivityConfig;
import com.baidu.tbadk.coreExtra.data.PhotoUrlData;
import com.baidu.tieba.R;
import com.baidu.tieba.live.Replies;
import com.baidu.tieba.live.label.LiveLabelActivity;
import com.baidu.tieba.live.message.RequestLiveGroupInfoByGid;
import com.baidu.tieba.live.message.ResponseLiveGroupInfoByGid;
import com.baidu.tieba.pluginLive.PluginHost;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import liveserver.LiveServer;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomSettingTest {
    /**
     * One test opens group 9005 and replaces this screen.
     */
    private LiveRoomSettingActivity screen;

    @Before
    public void setUp() {
        LiveServer.reset();
        PluginHost.loadPlugin();
        // The user the tests treat as the owner of group 9001. One test switches to 1002 after the
        // screen is open.
        System.setProperty("live.user.id", "1001");
        screen = open(9001);
    }

    @After
    public void tearDown() {
        System.clearProperty("live.user.id");
    }

    /**
     * A throwaway activity stands in for the host's chat screen. Returns null if the config
     * started no activity.
     */
    private static LiveRoomSettingActivity open(int groupId) {
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        return (LiveRoomSettingActivity) PluginHost.open(new LiveRoomSettingActivityConfig(chat, groupId));
    }

    private TextView view(int id) {
        return (TextView) screen.findViewById(id);
    }

    /**
     * Done has no id of its own here; it is reached as the parent of the select_fruit_7_t text.
     * Idling lets the save reply and the finish run before the checks.
     */
    private void done() {
        ((View) view(R.id.select_fruit_7_t).getParent()).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static ResponseLiveGroupInfoByGid saved() {
        return saved(9001);
    }

    private static ResponseLiveGroupInfoByGid saved(int groupId) {
        RequestLiveGroupInfoByGid request = new RequestLiveGroupInfoByGid();
        request.setGroupId(groupId);
        // The reply type is inferred from the return type. Each call asks the server again rather
        // than reading the screen.
        return Replies.send(request);
    }

    /** Back as a key press; answers the save prompt it shows. */
    private AlertDialog back() {
        // A down and an up event together, as a real key press sends them. The test fails unless a
        // prompt shows and the screen is still open; the caller picks the prompt's button.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertFalse(screen.isFinishing());
        return prompt;
    }

    @Test
    public void theOwnerRenamesAndRelabelsTheRoomAndDoneSavesAndReturnsThem() {
        // Values loaded for group 9001 when the screen opened; the label name is shown in
        // arrow_tips.
        assertEquals("Evening songs", view(R.id.room_name).getText().toString());
        assertEquals("Music", view(R.id.arrow_tips).getText().toString());
        view(R.id.room_name).setText("Evening tunes");
        screen.findViewById(R.id.label_info).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // Builds the real label picker from the intent the settings screen started, and idles so
        // its list loads.
        Activity picker = Robolectric.buildActivity(LiveLabelActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        ((ListView) picker.findViewById(R.id.live_label_list)).performItemClick(null, 2, 2);
        // Passes the picker's result code and intent back to the settings screen, as Android would
        // when the picker finishes.
        shadowOf(screen).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Games", view(R.id.arrow_tips).getText().toString());

        done();
        assertEquals("Evening tunes", saved().getLiveRoomName());
        assertEquals("Games", saved().getLiveGroupLabel().labelName);
        // On success, done returns the screen's own RESULT code. The extras carry the new label
        // and the small portrait URL; the cover was not changed here.
        assertEquals(LiveRoomSettingActivity.RESULT, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("Games", result.getStringExtra(com.baidu.tieba.live.mylive.MyLiveFragment.MY_SELECT_LIVE_LABEL));
        assertEquals("http://127.0.0.1/pic/g-9001s", result.getStringExtra(com.baidu.tieba.live.mylive.MyLiveFragment.MY_SELECT_LIVE_PORTRAIT));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aOneCharacterNameIsRefused() {
        // A one-character name is refused with a toast. The server keeps the old name and the
        // screen stays open.
        view(R.id.room_name).setText("E");
        done();
        assertEquals(screen.getString(R.string.group_step_name_error), ShadowToast.getTextOfLatestToast());
        assertEquals("Evening songs", saved().getLiveRoomName());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void backWithAnEditAsksAndCancelLeavesItUnsaved() {
        view(R.id.room_name).setText("Evening tunes");
        // The negative button leaves without saving: the screen finishes with RESULT_CANCELED.
        back().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertEquals("Evening songs", saved().getLiveRoomName());
    }

    @Test
    public void backWithAnEditAsksAndDoneSavesWhatTheFieldsShow() {
        // The name goes back to what it was: only the intro is a change.
        view(R.id.room_name).setText("Late songs");
        view(R.id.room_name).setText("Evening songs");
        view(R.id.introduction_content).setText("Jazz at nine");
        back().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The name the field shows is saved, which is the same as the original.
        assertEquals("Evening songs", saved().getLiveRoomName());
        assertEquals("Jazz at nine", saved().getLiveRoomIntro());
        assertEquals(LiveRoomSettingActivity.RESULT, shadowOf(screen).getResultCode());
    }

    @Test
    public void aFirstAnnouncementAsksOnBackAndAnIntroTypedBackSavesItsOriginal() {
        // alice's closed room 9005 has no announcement.
        screen = open(9005);
        String intro = view(R.id.introduction_content).getText().toString();
        view(R.id.introduction_content).setText("Open chat");
        // The intro is typed back to what the screen first showed, so only the announcement
        // differs.
        view(R.id.introduction_content).setText(intro);
        view(R.id.announcement_content).setText("Back next week");
        back().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Back next week", saved(9005).getLiveRoomAnnouncement());
        // The saved intro is expected to equal the shown original with its surrounding spaces
        // trimmed.
        assertEquals(intro.trim(), saved(9005).getLiveRoomIntro());
    }

    @Test
    public void aNewCoverFromTheCropScreenIsSaved() throws Exception {
        screen.findViewById(R.id.room_cover_image).performClick();
        // Item 0 of the cover dialog starts the album. The album's reply is JSON in album_result,
        // listing the chosen file paths.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Intent album = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("album_result", "{\"chosedFiles\":[{\"filePath\":\"/sdcard/cover.jpg\"}]}"));
        Intent crop = shadowOf(screen).getNextStartedActivity();
        // The crop screen is started with the chosen file's path.
        assertEquals("/sdcard/cover.jpg", crop.getStringExtra("file_path"));
        // The host's crop screen uploads the picture and answers it.
        JSONObject upload = new JSONObject(new String(LiveServer.getInstance().http("c/s/uploadPicture", Map.of("pic", "/sdcard/cover.jpg")), "UTF-8"));
        PhotoUrlData picture = new PhotoUrlData();
        picture.setPicId(upload.getString("picId"));
        picture.setBigurl(upload.getString("bigurl"));
        picture.setSmallurl(upload.getString("smallurl"));
        // The crop screen's answer: the uploaded picture as a PhotoUrlData under PIC_INFO.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(EditHeadActivityConfig.PIC_INFO, picture));

        done();
        assertEquals(picture.getPicId(), saved().getPortraitInfo().picId);
        // The small URL of the new picture is what the result hands back as the portrait.
        assertEquals(picture.getSmallurl(), shadowOf(screen).getResultIntent().getStringExtra(com.baidu.tieba.live.mylive.MyLiveFragment.MY_SELECT_LIVE_PORTRAIT));
    }

    @Test
    public void anotherUsersChangeIsRefusedWithTheServersText() {
        // The user changes after the screen opened; the refusal below shows that the user is read
        // when the save is sent.
        System.setProperty("live.user.id", "1002");
        view(R.id.room_name).setText("Bob's songs");
        done();
        View toast = ShadowToast.getLatestToast().getView();
        // The refusal toast has a custom view, with the server's text in its ballot_item_progress
        // view. The server keeps the old name.
        assertEquals("Only the host can change this room", ((TextView) toast.findViewById(R.id.ballot_item_progress)).getText().toString());
        assertEquals("Evening songs", saved().getLiveRoomName());
    }
}
