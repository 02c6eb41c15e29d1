/* Host stand-in: opens the host's gift page for a user. */
package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

public class GiftTabActivityConfig extends IntentConfig {
    public GiftTabActivityConfig(Context context, long userId, String userName, String from) {
        super(context);
        getIntent().putExtra("user_id", userId);
        getIntent().putExtra("user_name", userName);
        getIntent().putExtra("from", from);
    }
}
