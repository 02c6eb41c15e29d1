/* Host stand-in: opens the host's profile screen of a user. */
package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

public class PersonInfoActivityConfig extends IntentConfig {
    public PersonInfoActivityConfig(Context context, String userId, String userName) {
        super(context);
        getIntent().putExtra("user_id", userId);
        getIntent().putExtra("user_name", userName);
    }

    public PersonInfoActivityConfig(Context context, String userId, String userName, String portrait, String from) {
        this(context, userId, userName);
        getIntent().putExtra("portrait", portrait);
        getIntent().putExtra("from", from);
    }
}
