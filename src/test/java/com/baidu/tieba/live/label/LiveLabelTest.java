/*
 * Tests the live label list against the local server. labels sends a label request with type,
 * offset and page size through Replies and returns its DataRes, and names turns that into the
 * label names in order. One test checks each type's labels. The other enlarges the server data,
 * opens the entrance screen, follows its more button to the picker, pages the picker by scrolling
 * and hands the tapped label back to the entrance.
 */
package com.baidu.tieba.live.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.tbadk.core.atomData.LiveRoomEntranceActivityConfig;
import com.baidu.tieba.R;
import com.baidu.tieba.live.Replies;
import com.baidu.tieba.pluginLive.PluginHost;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import liveserver.LiveServer;
import protobuf.GetLiveGroupLabels.DataRes;
import protobuf.LiveGroupLabel;

@RunWith(RobolectricTestRunner.class)
public class LiveLabelTest {
    @Before
    public void setUp() {
        LiveServer.reset();
        PluginHost.loadPlugin();
    }

    @After
    public void tearDown() {
        // Both properties are cleared after every test, because the picker test points
        // live.server.data at a temporary file and sets the user.
        System.clearProperty("live.user.id");
        System.clearProperty("live.server.data");
    }

    private static DataRes labels(int type, int offset, int rn) {
        LiveLabelRequestMessage request = new LiveLabelRequestMessage();
        request.setType(type);
        request.setOffset(offset);
        request.setRn(rn);
        return Replies.send(request, LiveLabelResponseMessage.class).getLabelInfo();
    }

    private static List<String> names(DataRes data) {
        List<String> names = new ArrayList<>();
        for (LiveGroupLabel label : data.labels) {
            names.add(label.labelName);
        }
        return names;
    }

    @Test
    public void eachTypeHasItsLabels() {
        assertEquals(List.of("Music", "Talk", "News", "Sport", "Books", "Films"), names(labels(1, 0, 20)));
        assertEquals(List.of("Games", "Travel", "Study"), names(labels(2, 0, 20)));
        // Type 3 returns 9 labels, as many as types 1 and 2 together.
        assertEquals(9, labels(3, 0, 20).labels.size());
    }

    @Test
    public void thePickerPagesOnScrollAndHandsTheTappedLabelToTheEntrance() throws Exception {
        // 20 more plain labels: the "more" list (all but the curated ones) then takes two pages.
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/data/live-server.json")), "UTF-8"));
        for (int i = 0; i < 20; i++) {
            // The added labels have type 0, ids 100 to 119 and names "Plain 0" to "Plain 19".
            data.getJSONArray("labels").put(new JSONObject().put("id", 100 + i).put("name", "Plain " + i).put("type", 0));
        }
        File file = File.createTempFile("labels", ".json");
        // deleteOnExit removes the file when the JVM ends, not when this test ends.
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes("UTF-8"));
        System.setProperty("live.server.data", file.getPath());
        System.setProperty("live.user.id", "1003");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Activity entrance = PluginHost.open(new LiveRoomEntranceActivityConfig(host, 0, null, LiveRoomEntranceActivityConfig.FROM_HOT_LIVE));
        entrance.findViewById(R.id.label_more).performClick();
        Intent intent = shadowOf(entrance).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(LiveLabelActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        ListView list = (ListView) picker.findViewById(R.id.live_label_list);
        // The adapter has one row more than its labels, so after subtracting it the first page
        // holds 20 labels.
        assertEquals(20, list.getAdapter().getCount() - 1);
        list.setSelection(list.getAdapter().getCount() - 1);
        // Selecting the last row and laying the list out lets the picker see the bottom and load
        // the next page, which adds 3 labels for 23.
        list.layout(0, 0, 480, 800);
        ShadowLooper.idleMainLooper();
        assertEquals(23, list.getAdapter().getCount() - 1);

        // Tapping position 1 must pick Travel, which the entrance shows in its seventh label view.
        list.performItemClick(null, 1, 1);
        assertTrue(picker.isFinishing());
        // Robolectric does not route the picker's result back by itself, so the test passes it to
        // the entrance.
        shadowOf(entrance).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TextView picked = (TextView) entrance.findViewById(R.id.label_name_seven);
        assertEquals("Travel", picked.getText().toString());
        assertTrue(picked.isSelected());
        assertFalse(entrance.findViewById(R.id.label_name_one).isSelected());
    }
}
