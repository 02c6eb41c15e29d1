/* Host stand-in: opens the host's forum picker for a result ("bar_id", "bar_name"). */
package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentAction;
import com.baidu.tbadk.core.frameworkData.IntentConfig;

public class PersonBarActivityConfig extends IntentConfig {
    public PersonBarActivityConfig(Context context, String userId, int sex, boolean choose, int requestCode, String selectedBarId) {
        super(context);
        getIntent().putExtra("user_id", userId);
        getIntent().putExtra("sex", sex);
        getIntent().putExtra("choose", choose);
        getIntent().putExtra("bar_id", selectedBarId);
        setIntentAction(IntentAction.ActivityForResult);
        setRequestCode(requestCode);
    }
}
