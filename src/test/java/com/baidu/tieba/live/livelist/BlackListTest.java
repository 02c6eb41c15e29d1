/*
 * Robolectric tests of the black list screen and of the picker that adds members to it. They run
 * as live user 1001 against a freshly reset local server unless a test sets another user. Helpers
 * open activities and drain the main looper, read the first visible text of each list row, tap a
 * row's unset button, find the no-data view, read the total the list returns on back, and mute
 * users or read the total straight from the server through Replies. UI changes can therefore be
 * checked against server state.
 */
package com.baidu.tieba.live.livelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import com.baidu.adp.framework.MessageManager;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.core.atomData.AddBlackMembersListActivityConfig;
import com.baidu.tbadk.core.atomData.BlackMembersListActivityConfig;
import com.baidu.tbadk.core.view.o;
import com.baidu.tieba.R;
import com.baidu.tieba.live.Replies;
import com.baidu.tieba.live.inner.message.RequestPhotoLiveBlackMembersMessage;
import com.baidu.tieba.live.inner.message.ResponsePhotoLiveBlackMembersHttpMessage;
import com.baidu.tieba.live.message.RequestLiveBlackMembersMessage;
import com.baidu.tieba.live.message.RequestLiveGroupOwnerGagMessage;
import com.baidu.tieba.live.message.ResponseLiveBlackMembersMessage;
import com.baidu.tieba.live.message.ResponseLiveGroupOwnerGagMessage;
import com.baidu.tieba.live.model.LiveBlackMembersListModel;
import com.baidu.tieba.pluginLive.PluginHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import liveserver.LiveServer;

@RunWith(RobolectricTestRunner.class)
public class BlackListTest {
    /**
     * Every activity a test opens; tearDown unregisters each one's listeners by unique id so they
     * cannot react to messages in later tests.
     */
    private final List<BaseActivity<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        LiveServer.reset();
        PluginHost.loadPlugin();
        System.setProperty("live.user.id", "1001");
    }

    @After
    public void tearDown() {
        for (BaseActivity<?> activity : opened) {
            MessageManager.getInstance().unRegisterListener(activity.getUniqueId());
        }
        // Tests that switch users overwrite the property, and this clears whatever was set.
        System.clearProperty("live.user.id");
    }

    private <T extends BaseActivity<?>> T open(Class<T> type, Intent intent) {
        // setup runs the activity through its start, and idling then lets anything queued on the
        // main looper during startup run before the test looks at the screen.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        opened.add(activity);
        return activity;
    }

    private BlackMembersListActivity openBlackList(String groupId, boolean photoLive) {
        // The config's intent is pointed at BlackMembersListActivity and given the photo live
        // flag, so the activity can be built directly instead of through PluginHost.
        Intent intent = new BlackMembersListActivityConfig(RuntimeEnvironment.getApplication(), groupId).getIntent()
                .setClass(RuntimeEnvironment.getApplication(), BlackMembersListActivity.class)
                .putExtra(LiveBlackMembersListModel.FROM_PHOTO_LIVE, photoLive);
        return open(BlackMembersListActivity.class, intent);
    }

    private static List<String> rows(ListView list) {
        // Positions whose item is null are skipped. Each other row adds the first visible text of
        // a freshly built row view.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i) != null) {
                names.add(PluginHost.visibleTexts(list.getAdapter().getView(i, null, list)).get(0));
            }
        }
        return names;
    }

    private static void unset(BlackMembersListActivity activity, int row) {
        ListView list = activity.mView.getBdListView();
        // Builds a new row view for the position and clicks its unset button, then idles so the
        // resulting reply arrives before the caller asserts.
        list.getAdapter().getView(row, null, list).findViewById(R.id.item_unset).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static o noDataView(BaseActivity<?> activity) {
        ViewGroup root = activity.findViewById(R.id.rootView);
        // Searches only the root's direct children, by type, and returns null when none matches.
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof o) {
                return (o) root.getChildAt(i);
            }
        }
        return null;
    }

    private static int resultTotal(BlackMembersListActivity activity) {
        // Back must finish with RESULT_OK. The total extra defaults to -1, so a missing extra
        // fails the caller's assertion.
        activity.mView.getBackButton().performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        return shadow.getResultIntent().getIntExtra("total", -1);
    }

    private static void gag(int type, String userIds) {
        // Applies the given gag type to the comma-separated user ids in group 9001 straight
        // through the bus, so a screen opened later starts from that server state.
        RequestLiveGroupOwnerGagMessage request = new RequestLiveGroupOwnerGagMessage();
        request.setGroupId(9001);
        request.setType(type);
        request.setUserIds(userIds);
        Replies.send(request, ResponseLiveGroupOwnerGagMessage.class);
    }

    private static int serverTotal() {
        // Reads the total from the server with a page size of 20, apart from whatever the screen
        // shows.
        RequestLiveBlackMembersMessage request = new RequestLiveBlackMembersMessage();
        request.setGroupId(9001);
        request.setRn(20);
        return Replies.send(request, ResponseLiveBlackMembersMessage.class).getLiveBlackMembersListData().getTotalMembers();
    }

    @Test
    public void theStartOpensTheGroupsBlackListFromTheServer() {
        // Opens through PluginHost with a config instead of the direct helper, so the plugin's own
        // routing is covered.
        Activity activity = PluginHost.open(new BlackMembersListActivityConfig(Robolectric.buildActivity(Activity.class).setup().get(), "9001"));
        opened.add((BaseActivity<?>) activity);

        assertTrue(activity instanceof BlackMembersListActivity);
        assertEquals(List.of("dave"), rows(((BlackMembersListActivity) activity).mView.getBdListView()));
        assertTrue(((BlackMembersListActivity) activity).mView.getEditBtn().isEnabled());
    }

    @Test
    public void twoMembersPickedAndConfirmedAreMutedAndTheReloadedListReturnsItsTotal() {
        // Gag type 2 for user 1004 runs before the list opens. Because of it the picker offers two
        // candidates, where another test without it sees only one.
        gag(2, "1004");
        BlackMembersListActivity black = openBlackList("9001", false);
        black.mView.getBlackButton().performClick();
        // The black button must start the picker for a result with request code 23012, and its
        // intent is then used to build the picker directly.
        ShadowActivity.IntentForResult forResult = Shadows.shadowOf(black).getNextStartedActivityForResult();
        assertEquals(23012, forResult.requestCode);
        AddBlackMembersListActivity picker = open(AddBlackMembersListActivity.class, forResult.intent);
        ListView candidates = picker.findViewById(R.id.add_black_list);
        assertEquals(List.of("bob", "dave"), rows(candidates));

        // The two picks use both inputs: a row tap on position 1 and the check box in the row view
        // at position 2.
        candidates.performItemClick(null, 1, 0);
        candidates.getAdapter().getView(2, null, candidates).findViewById(R.id.addgroup_rootlayout).performClick();
        Button add = picker.findViewById(R.id.add_black_acount);
        assertEquals("Add to black list (2)", add.getText().toString());
        assertTrue(add.isEnabled());
        add.performClick();
        // Confirming the dialog sends the add. Idling delivers the reply, and the 300 ms idle lets
        // delayed work run, after which the picker must be finishing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Shadows.shadowOf(picker.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        // The result is passed back by hand, and the list must then show both members.
        Shadows.shadowOf(black).receiveResult(forResult.intent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("bob", "dave"), rows(black.mView.getBdListView()));
        assertEquals(2, resultTotal(black));
    }

    @Test
    public void unsettingAMemberInEditModeDropsTheRowOnTheServerAndLowersTheTotal() {
        BlackMembersListActivity activity = openBlackList("9001", false);
        // Edit mode changes the button text to Done and hides the add area.
        activity.mView.getEditBtn().performClick();
        assertEquals("Done", activity.mView.getEditText().getText().toString());
        assertEquals(View.GONE, activity.mView.getAddBlackLayout().getVisibility());

        unset(activity, 0);

        // With its only row removed the list is empty. The toast names the member, edit mode ends
        // by itself, and edit is disabled because nothing is left.
        assertEquals(List.of(), rows(activity.mView.getBdListView()));
        assertEquals("dave was taken off the black list", ShadowToast.getTextOfLatestToast());
        assertEquals("Edit", activity.mView.getEditText().getText().toString());
        assertFalse(activity.mView.getEditBtn().isEnabled());
        // Both the returned total and the server's total must be 0, so the removal reached the
        // server.
        assertEquals(0, resultTotal(activity));
        assertEquals(0, serverTotal());
    }

    @Test
    public void aTapOpensTheMembersProfileOnlyOutsideEditMode() {
        BlackMembersListActivity activity = openBlackList("9001", false);
        ListView list = activity.mView.getBdListView();
        activity.mView.getEditBtn().performClick();
        list.performItemClick(null, 0, 0);
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        // A second click on edit leaves edit mode, and the same tap then opens the profile of user
        // 1004.
        activity.mView.getEditBtn().performClick();
        list.performItemClick(null, 0, 0);

        Intent profile = Shadows.shadowOf(activity).getNextStartedActivity();
        assertTrue(profile.getComponent().getClassName().endsWith(".PersonInfoActivity"));
        assertEquals("1004", profile.getStringExtra("user_id"));
    }

    @Test
    public void anEmptyListShowsTheNoDataViewWhoseButtonOpensThePicker() {
        // User 1002 and group 9002 give a list that comes back empty.
        System.setProperty("live.user.id", "1002");
        BlackMembersListActivity activity = openBlackList("9002", false);

        o noData = noDataView(activity);
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals(View.GONE, activity.mView.getBlackListParent().getVisibility());
        assertFalse(activity.mView.getEditBtn().isEnabled());
        List<String> texts = PluginHost.visibleTexts(noData);
        assertEquals(List.of("No one is on the black list", "Add to black list"), texts);
        ((ViewGroup) noData).getChildAt(noData.getChildCount() - 1).performClick();
        ShadowActivity.IntentForResult forResult = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("9002", forResult.intent.getStringExtra("group_id"));
    }

    @Test
    public void aPhotoLiveListsAndDeletesThePublishersMutesOverHttp() {
        // A photo live list has no group id. The flag makes the screen list the publisher's mutes
        // over HTTP, here for user 1001.
        BlackMembersListActivity activity = openBlackList(null, true);
        assertEquals(List.of("bob", "carol", "dave"), rows(activity.mView.getBdListView()));
        assertEquals(View.GONE, activity.mView.getAddBlackLayout().getVisibility());
        // No dialog is shown at all, not even the edit guide that group lists show on first
        // opening.
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        activity.mView.getEditBtn().performClick();
        unset(activity, 1);

        assertEquals(List.of("bob", "dave"), rows(activity.mView.getBdListView()));
        assertEquals("carol was taken off the black list", ShadowToast.getTextOfLatestToast());
        // Three rows minus one gives a returned total of 2, and an HTTP read of page 1, size 20,
        // must report the same 2.
        assertEquals(2, resultTotal(activity));
        RequestPhotoLiveBlackMembersMessage request = new RequestPhotoLiveBlackMembersMessage();
        request.setUserId("1001");
        request.setPn(1);
        request.setRn(20);
        assertEquals(2, Replies.send(request, ResponsePhotoLiveBlackMembersHttpMessage.class).getLiveBlackMembersListData().getTotalMembers());
    }

    @Test
    public void anUnsetRefusedByTheServerShowsItsTextAndKeepsTheRow() {
        // As user 1002, who is not the group's owner, the unset is refused and the server's text
        // is shown.
        System.setProperty("live.user.id", "1002");
        BlackMembersListActivity activity = openBlackList("9001", false);
        activity.mView.getEditBtn().performClick();

        unset(activity, 0);

        assertEquals("Only the owner of this live group can do this", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("dave"), rows(activity.mView.getBdListView()));
    }

    @Test
    public void aLongListLoadsItsNextPageAtTheBottom() {
        // User 1002 plus ids 2000 to 2019 make 21 muted users. With the member already listed that
        // gives 22, more than one page of 20.
        StringBuilder ids = new StringBuilder("1002");
        for (int id = 2000; id < 2020; id++) {
            ids.append(',').append(id);
        }
        gag(1, ids.toString());
        BlackMembersListActivity activity = openBlackList("9001", false);
        ListView list = activity.mView.getBdListView();
        assertEquals(20, activity.mView.getAdapter().getUsersSize());
        // Position 20, right after the 20 users, must read Loading more while more remain.
        assertTrue(PluginHost.visibleTexts(list.getAdapter().getView(20, null, list)).contains("Loading more"));

        // Calls the scroll-to-bottom handler directly instead of scrolling the list.
        activity.onScrollToBottom();
        ShadowLooper.idleMainLooper();

        assertEquals(22, activity.mView.getAdapter().getUsersSize());
        // With all 22 loaded, the row at position 22 must show only No more.
        assertEquals(List.of("No more"), PluginHost.visibleTexts(list.getAdapter().getView(22, null, list)));
    }

    @Test
    public void theEditGuideShowsOnTheFirstOpeningOnly() {
        openBlackList("9001", false);
        AlertDialog guide = ShadowAlertDialog.getLatestAlertDialog();
        // getLatestAlertDialog returns the last dialog Robolectric recorded, here the edit guide
        // from the first screen's start.
        assertEquals("Add members to the black list here; tap Edit to take them off it", Shadows.shadowOf(guide).getMessage().toString());

        // A second screen for the same group must not show the guide again, so the shown dialog
        // count stays 1 across activities.
        openBlackList("9001", false);

        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    private static Intent pickerIntent(String groupId) {
        return new AddBlackMembersListActivityConfig(RuntimeEnvironment.getApplication(), groupId).getIntent()
                .setClass(RuntimeEnvironment.getApplication(), AddBlackMembersListActivity.class);
    }

    private AddBlackMembersListActivity openPicker(String groupId) {
        return open(AddBlackMembersListActivity.class, pickerIntent(groupId));
    }

    @Test
    public void aRowTapAndItsCheckBoxToggleTheSamePick() {
        AddBlackMembersListActivity picker = openPicker("9001");
        ListView candidates = picker.findViewById(R.id.add_black_list);
        Button add = picker.findViewById(R.id.add_black_acount);

        // A row tap checks the row's box and makes the count 1. Clicking that same box returns it
        // to 0, so both inputs change one shared pick.
        candidates.performItemClick(null, 1, 0);
        assertEquals("Add to black list (1)", add.getText().toString());
        CheckBox box = candidates.getAdapter().getView(1, null, candidates).findViewById(R.id.addgroup_rootlayout);
        assertTrue(box.isChecked());
        box.performClick();

        assertEquals("Add to black list (0)", add.getText().toString());
        assertFalse(add.isEnabled());
    }

    @Test
    public void aRecreatedPickerStillListsItsGroupsMembers() {
        ActivityController<AddBlackMembersListActivity> controller = Robolectric.buildActivity(AddBlackMembersListActivity.class, pickerIntent("9001")).setup();
        opened.add(controller.get());
        // recreate destroys the activity and builds a new one. Both instances go into opened so
        // tearDown unregisters the listeners of each.
        controller.recreate();
        opened.add(controller.get());
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("bob"), rows(controller.get().findViewById(R.id.add_black_list)));
    }

    @Test
    public void aRefusedAddShowsTheServersTextAndKeepsThePickerOpen() {
        System.setProperty("live.user.id", "1002");
        AddBlackMembersListActivity picker = openPicker("9001");
        ((ListView) picker.findViewById(R.id.add_black_list)).performItemClick(null, 1, 0);
        picker.findViewById(R.id.add_black_acount).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Shadows.shadowOf(picker.getMainLooper()).idleFor(Duration.ofMillis(300));

        // Two toasts must appear: the server's text, then the picker's own failure text as the
        // latest. The picker stays open.
        assertTrue(ShadowToast.showedToast("Only the owner of this live group can do this"));
        assertEquals("Adding to the black list failed", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
    }

    @Test
    public void aGroupWithNoCandidatesShowsTheNoDataText() {
        // Group 9005 has no one to add, so the list area is gone and the no-data view shows its
        // text.
        AddBlackMembersListActivity picker = openPicker("9005");

        assertEquals(View.GONE, picker.findViewById(R.id.add_black_list_parent).getVisibility());
        assertEquals(List.of("No members to add"), PluginHost.visibleTexts(noDataView(picker)));
    }
}
