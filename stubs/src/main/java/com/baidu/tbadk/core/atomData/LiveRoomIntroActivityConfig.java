/* Host stand-in: opens a live group's intro with its announcer. */
package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

public class LiveRoomIntroActivityConfig extends IntentConfig {
    public static final String GROUP_ID = "group_id";
    public static final String PUBLISHER_ID = "publisher_id";
    public static final String PUBLISHER_NAME = "publisher_name";

    public LiveRoomIntroActivityConfig(Context context, int groupId, long publisherId, String publisherName) {
        super(context);
        getIntent().putExtra(GROUP_ID, groupId);
        getIntent().putExtra(PUBLISHER_ID, publisherId);
        getIntent().putExtra(PUBLISHER_NAME, publisherName);
    }
}
