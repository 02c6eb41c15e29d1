/*
 * Registers, when the class is loaded, the activity that each live screen's config opens: the hot
 * list, the black list and its add screen, and the room's chat, like list, intro, entrance and
 * settings.
 */
package com.baidu.tieba.live;

import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.AddBlackMembersListActivityConfig;
import com.baidu.tbadk.core.atomData.BlackMembersListActivityConfig;
import com.baidu.tbadk.core.atomData.HotLiveListActivityConfig;
import com.baidu.tbadk.core.atomData.LiveGroupLikeListActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomChatActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomEntranceActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomIntroActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomSettingActivityConfig;
import com.baidu.tieba.live.livelist.AddBlackMembersListActivity;
import com.baidu.tieba.live.livelist.BlackMembersListActivity;
import com.baidu.tieba.live.livelist.HotLiveListActivity;
import com.baidu.tieba.live.room.LiveGroupLikeListActivity;
import com.baidu.tieba.live.room.LiveRoomChatActivity;
import com.baidu.tieba.live.room.LiveRoomEntranceActivity;
import com.baidu.tieba.live.room.LiveRoomIntroActivity;
import com.baidu.tieba.live.room.LiveRoomSettingActivity;

/**
 * Maps each screen config to its activity with RegisterIntent, for the screens whose own static does
 * not.
 */
public class LiveStatic {
    static {
        // Each call binds one config class to the activity that starting that config launches.
        TbadkCoreApplication.getInst().RegisterIntent(HotLiveListActivityConfig.class, HotLiveListActivity.class);
        TbadkCoreApplication.getInst().RegisterIntent(BlackMembersListActivityConfig.class, BlackMembersListActivity.class);
        TbadkCoreApplication.getInst().RegisterIntent(AddBlackMembersListActivityConfig.class, AddBlackMembersListActivity.class);
        // LiveRoomChatActivityConfig also supplies the extras of the live notification in
        // LiveGroupNotifyManager, though that intent names its activity class directly.
        TbadkCoreApplication.getInst().RegisterIntent(LiveRoomChatActivityConfig.class, LiveRoomChatActivity.class);
        TbadkCoreApplication.getInst().RegisterIntent(LiveGroupLikeListActivityConfig.class, LiveGroupLikeListActivity.class);
        TbadkCoreApplication.getInst().RegisterIntent(LiveRoomIntroActivityConfig.class, LiveRoomIntroActivity.class);
        TbadkCoreApplication.getInst().RegisterIntent(LiveRoomEntranceActivityConfig.class, LiveRoomEntranceActivity.class);
        TbadkCoreApplication.getInst().RegisterIntent(LiveRoomSettingActivityConfig.class, LiveRoomSettingActivity.class);
    }
}
