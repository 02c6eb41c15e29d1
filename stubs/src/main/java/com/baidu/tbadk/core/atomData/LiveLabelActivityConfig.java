/* Host stand-in: the config that opens the label picker for a result, with the extras the picker reads. */
package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentAction;
import com.baidu.tbadk.core.frameworkData.IntentConfig;

public class LiveLabelActivityConfig extends IntentConfig {
    public LiveLabelActivityConfig(Context context, int requestCode, int currentLabelId, String from) {
        super(context);
        getIntent().putExtra("current_label_id", currentLabelId);
        getIntent().putExtra("from", from);
        setIntentAction(IntentAction.ActivityForResult);
        setRequestCode(requestCode);
    }
}
