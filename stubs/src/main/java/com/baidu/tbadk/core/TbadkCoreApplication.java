/*
 * Host stand-in: the host application. It maps screen configs to plug-in activities, answers the
 * open-screen commands, and holds the signed-in account (sign-in stand-in: the system properties
 * live.user.id, live.user.name and live.user.bduss; unset means not signed in).
 */
package com.baidu.tbadk.core;

import android.app.Application;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.task.CustomMessageTask;
import com.baidu.tbadk.core.frameworkData.IntentConfig;

import java.util.HashMap;
import java.util.Map;

public class TbadkCoreApplication extends Application {
    private static TbadkCoreApplication sInst;
    // Kept for the process, as the plug-in's statics register once.
    private static final Map<Class<?>, Class<?>> intentClasses = new HashMap<>();
    private static com.baidu.tieba.tbadkCore.k.a myLiveResHelper;

    public static TbadkCoreApplication getInst() {
        return sInst;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInst = this;
        for (int cmd : new int[]{2002001, 2002003, 2004001}) {
            CustomMessageTask task = new CustomMessageTask(cmd, (CustomMessageTask.CustomRunnable<Object>) TbadkCoreApplication::openScreen);
            task.setType(CustomMessageTask.TASK_TYPE.SYNCHRONIZED);
            MessageManager.getInstance().registerTask(task);
        }
        // The host's own IM command the plug-in sends: the forums a user may start a live in.
        com.baidu.tieba.im.f.b(107129, com.baidu.tieba.im.message.ResponseGetLivableForumList.class, false);
    }

    private static com.baidu.adp.framework.message.CustomResponsedMessage<?> openScreen(CustomMessage<Object> message) {
        if (message.getData() instanceof IntentConfig) {
            ((IntentConfig) message.getData()).startActivity();
        }
        return null;
    }

    public void RegisterIntent(Class<?> configClass, Class<?> activityClass) {
        intentClasses.put(configClass, activityClass);
    }

    public Class<?> getIntentClass(Class<?> configClass) {
        return intentClasses.get(configClass);
    }

    /** The host's slot for the plug-in's "my live" icon helper. */
    public void setMyLiveResHelper(com.baidu.tieba.tbadkCore.k.a helper) {
        myLiveResHelper = helper;
    }

    public com.baidu.tieba.tbadkCore.k.a getMyLiveResHelper() {
        return myLiveResHelper;
    }

    public static String getCurrentAccount() {
        return System.getProperty("live.user.id");
    }

    public static String getCurrentAccountName() {
        return System.getProperty("live.user.name");
    }

    public static String getCurrentBduss() {
        return System.getProperty("live.user.bduss");
    }

    /** The signed-in account, or null. */
    public static com.baidu.tbadk.core.data.AccountData getCurrentAccountObj() {
        return isLogin() ? new com.baidu.tbadk.core.data.AccountData(getCurrentAccount(), getCurrentAccountName()) : null;
    }

    public static boolean isLogin() {
        return getCurrentAccount() != null && !getCurrentAccount().isEmpty();
    }

    public int getSkinType() {
        return 0;
    }
}
