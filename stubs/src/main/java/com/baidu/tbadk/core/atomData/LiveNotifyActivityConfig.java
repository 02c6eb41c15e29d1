/* Host stand-in: opens the list of live notices. */
package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

public class LiveNotifyActivityConfig extends IntentConfig {
    public LiveNotifyActivityConfig(Context context) {
        super(context);
    }
}
