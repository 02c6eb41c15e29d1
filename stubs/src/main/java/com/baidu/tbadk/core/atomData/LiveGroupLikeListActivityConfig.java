/* Host stand-in: opens the list of the users who like a live group. */
package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

public class LiveGroupLikeListActivityConfig extends IntentConfig {
    public static final String GROUP_NAME = "group_name";
    public static final String GROUP_ID = "group_id";
    public static final String LIKERS = "likers";

    public LiveGroupLikeListActivityConfig(Context context, String groupName, Integer groupId, int likers) {
        super(context);
        getIntent().putExtra(GROUP_NAME, groupName);
        getIntent().putExtra(GROUP_ID, groupId == null ? 0 : groupId.intValue());
        getIntent().putExtra(LIKERS, likers);
    }
}
