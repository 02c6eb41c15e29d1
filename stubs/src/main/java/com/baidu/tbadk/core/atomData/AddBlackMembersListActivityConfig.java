/* Host stand-in: opens the picker of a live group's members to add to its black list. */
package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

public class AddBlackMembersListActivityConfig extends IntentConfig {
    public static final String GROUP_ID = "group_id";

    public AddBlackMembersListActivityConfig(Context context, String groupId) {
        super(context);
        getIntent().putExtra(GROUP_ID, groupId);
    }
}
