/* Host stand-in: opens the hot live list. */
package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

public class HotLiveListActivityConfig extends IntentConfig {
    public HotLiveListActivityConfig(Context context) {
        super(context);
    }
}
