/* Host stand-in: opens the create-room screen, for a forum or from the hot list. */
package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

public class LiveRoomEntranceActivityConfig extends IntentConfig {
    public static final String FROM_FRS = "from_frs";
    public static final String FROM_HOT_LIVE = "from_hot_live";

    public LiveRoomEntranceActivityConfig(Context context, int forumId, String forumName, String from) {
        super(context);
        getIntent().putExtra("forum_id", forumId);
        getIntent().putExtra("forum_name", forumName);
        getIntent().putExtra("from", from);
    }
}
