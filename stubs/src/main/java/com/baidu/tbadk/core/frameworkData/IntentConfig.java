/*
 * Host stand-in: the base of every screen config. It carries the intent that its screen reads; the
 * open-screen commands (2002001, 2002003, 2004001) start it, on the plug-in activity that
 * TbadkCoreApplication.RegisterIntent maps to the config, or else on the host screen of that name.
 */
package com.baidu.tbadk.core.frameworkData;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.baidu.tbadk.core.TbadkCoreApplication;

public class IntentConfig {
    public static final String HOST_PACKAGE = "com.baidu.tieba.host";
    private final Context context;
    private final Intent intent = new Intent();
    private IntentAction intentAction = IntentAction.Activity;
    private int requestCode;

    public IntentConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntentAction(IntentAction intentAction) {
        this.intentAction = intentAction;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void startActivity() {
        Class<?> target = TbadkCoreApplication.getInst().getIntentClass(getClass());
        if (target != null) {
            intent.setClass(context, target);
        } else {
            String screen = getClass().getSimpleName().replace("Config", "");
            intent.setComponent(new ComponentName(HOST_PACKAGE, HOST_PACKAGE + "." + screen));
        }
        if (intentAction == IntentAction.ActivityForResult && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
