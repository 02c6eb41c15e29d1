package com.baidu.tieba.live;

import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.LiveRoomEntranceActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomSettingActivityConfig;
import com.baidu.tieba.live.room.LiveRoomEntranceActivity;
import com.baidu.tieba.live.room.LiveRoomSettingActivity;

/**
 * Maps each screen config to its activity with RegisterIntent, for the screens whose own static does
 * not.
 */
public class LiveStatic {
    static {
        TbadkCoreApplication.getInst().RegisterIntent(LiveRoomEntranceActivityConfig.class, LiveRoomEntranceActivity.class);
        TbadkCoreApplication.getInst().RegisterIntent(LiveRoomSettingActivityConfig.class, LiveRoomSettingActivity.class);
    }
}
