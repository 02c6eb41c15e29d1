package com.baidu.tieba.live;

import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.LiveGroupLikeListActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomChatActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomIntroActivityConfig;
import com.baidu.tieba.live.room.LiveGroupLikeListActivity;
import com.baidu.tieba.live.room.LiveRoomChatActivity;
import com.baidu.tieba.live.room.LiveRoomIntroActivity;

/**
 * Maps each screen config to its activity with RegisterIntent, for the screens whose own static does
 * not.
 */
public class LiveStatic {
    static {
        TbadkCoreApplication.getInst().RegisterIntent(LiveRoomChatActivityConfig.class, LiveRoomChatActivity.class);
        TbadkCoreApplication.getInst().RegisterIntent(LiveGroupLikeListActivityConfig.class, LiveGroupLikeListActivity.class);
        TbadkCoreApplication.getInst().RegisterIntent(LiveRoomIntroActivityConfig.class, LiveRoomIntroActivity.class);
    }
}
