/* Host stand-in: opens a live group's chat room. */
package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

public class LiveRoomChatActivityConfig extends IntentConfig {
    public static final String GROUP_ID = "group_id";
    public static final String FORUM_NAME = "forum_name";

    public LiveRoomChatActivityConfig(Context context, int groupId) {
        super(context);
        getIntent().putExtra(GROUP_ID, groupId);
    }

    public LiveRoomChatActivityConfig(Context context, int groupId, String forumName) {
        this(context, groupId);
        getIntent().putExtra(FORUM_NAME, forumName);
    }
}
