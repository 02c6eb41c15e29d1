/* Host stand-in: opens a live group's black list. */
package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

public class BlackMembersListActivityConfig extends IntentConfig {
    public static final String GROUP_ID = "group_id";

    public BlackMembersListActivityConfig(Context context, String groupId) {
        super(context);
        getIntent().putExtra(GROUP_ID, groupId);
    }
}
