/* Host stand-in: opens a live group's settings for a result (10 when saved). */
package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentAction;
import com.baidu.tbadk.core.frameworkData.IntentConfig;

public class LiveRoomSettingActivityConfig extends IntentConfig {
    public LiveRoomSettingActivityConfig(Context context, int groupId) {
        super(context);
        getIntent().putExtra("group_id", groupId);
        setIntentAction(IntentAction.ActivityForResult);
        setRequestCode(23003);
    }
}
