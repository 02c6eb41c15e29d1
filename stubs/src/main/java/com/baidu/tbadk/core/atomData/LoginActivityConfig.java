/* Host stand-in: opens the host's sign-in page for a result. */
package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentAction;
import com.baidu.tbadk.core.frameworkData.IntentConfig;

public class LoginActivityConfig extends IntentConfig {
    public LoginActivityConfig(Context context, String title, boolean close, int requestCode) {
        super(context);
        getIntent().putExtra("info", title);
        getIntent().putExtra("close", close);
        setIntentAction(IntentAction.ActivityForResult);
        setRequestCode(requestCode);
    }
}
