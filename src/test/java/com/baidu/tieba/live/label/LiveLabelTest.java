package com.baidu.tieba.live.label;

import static org.junit.Assert.assertEquals;

import com.baidu.tieba.live.ServerReplies;
import com.baidu.tieba.pluginLive.PluginHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    private static DataRes labels(int type, int offset, int rn) {
        LiveLabelRequestMessage request = new LiveLabelRequestMessage();
        request.setType(type);
        request.setOffset(offset);
        request.setRn(rn);
        return ServerReplies.send(request, LiveLabelResponseMessage.class).getLabelInfo();
    }

    private static List<String> names(DataRes data) {
        List<String> names = new ArrayList<>();
        for (LiveGroupLabel label : data.labels) {
            names.add(label.labelName);
        }
        return names;
    }

    @Test
    public void labelsComeByTypeOnePageAtATime() {
        assertEquals(List.of("Music", "Talk"), names(labels(1, 0, 20)));
        assertEquals(0, (int) labels(1, 0, 20).hasMore);

        DataRes first = labels(2, 0, 2);
        assertEquals(List.of("Games", "Travel"), names(first));
        assertEquals(1, (int) first.hasMore);
        DataRes second = labels(2, 2, 2);
        assertEquals(List.of("Study"), names(second));
        assertEquals(0, (int) second.hasMore);

        assertEquals(5, labels(3, 0, 20).labels.size());
    }
}
