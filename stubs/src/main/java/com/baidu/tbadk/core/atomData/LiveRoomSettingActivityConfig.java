/* Host stand-in: opens a live group's settings. */
package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

public class LiveRoomSettingActivityConfig extends IntentConfig {
    public static final String GROUP_ID = "group_id";

    public LiveRoomSettingActivityConfig(Context context, int groupId) {
        super(context);
        getIntent().putExtra(GROUP_ID, groupId);
    }
}
