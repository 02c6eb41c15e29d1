/*
 * Host stand-in: the host application. It maps screen configs to plug-in activities, answers the
 * open-screen commands, and holds the signed-in account (sign-in stand-in: the system properties
 * live.user.id, live.user.name and live.user.bduss; unset means not signed in). It loads the streaming
 * device's engine (the native library built from stubs/src/main/c, path in live.native.lib) and
 * connects its IM to the live server's pushes, which it broadcasts as PushMessage 2016206. A change of
 * the device's connectivity goes out as CustomResponsedMessage 2000994.
 */
package com.baidu.tbadk.core;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.task.CustomMessageTask;
import com.baidu.tbadk.core.frameworkData.IntentConfig;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

public class TbadkCoreApplication extends Application {
    private static TbadkCoreApplication sInst;
    // Kept for the process, as the plug-in's statics register once.
    private static final Map<Class<?>, Class<?>> intentClasses = new HashMap<>();
    private static com.baidu.tieba.tbadkCore.k.a myLiveResHelper;
    private static boolean deviceLoaded;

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
        // The host IM's group chat: send a text to a group, load a group's messages.
        com.baidu.tieba.im.f.b(205001, com.baidu.tieba.im.message.ResponseCommitGroupMessage.class, false);
        com.baidu.tieba.im.f.b(205002, com.baidu.tieba.im.message.ResponseQueryGroupMessage.class, false);
        // The host tells its screens when the device's connectivity changes.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage<>(2000994, intent));
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        loadDevice();
        liveserver.LiveServer.setPusher((cmd, content) -> new Handler(Looper.getMainLooper()).post(() -> {
            com.baidu.tieba.im.db.pojo.GroupNewsPojo news = new com.baidu.tieba.im.db.pojo.GroupNewsPojo();
            news.setCmd(cmd);
            news.setContent(content);
            MessageManager.getInstance().dispatchResponsedMessage(new com.baidu.tieba.im.message.PushMessage(2016206, news));
        }));
    }

    /** Loads the streaming engine once per class loader; a second class loader of the process loads a copy. */
    private static synchronized void loadDevice() {
        File library = new File(System.getProperty("live.native.lib", "target/native/liblivesender.so"));
        if (deviceLoaded || !library.isFile()) {
            return;
        }
        try {
            System.load(library.getAbsolutePath());
        } catch (UnsatisfiedLinkError e) {
            try {
                File copy = File.createTempFile("livesender", ".so");
                copy.deleteOnExit();
                Files.copy(library.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                System.load(copy.getAbsolutePath());
            } catch (IOException io) {
                throw new IllegalStateException(io);
            }
        }
        deviceLoaded = true;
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

    /** The signed-in account, or null. */
    public static com.baidu.tbadk.core.data.AccountData getCurrentAccountObj() {
        return isLogin() ? new com.baidu.tbadk.core.data.AccountData(getCurrentAccount(), getCurrentAccountName()) : null;
    }

    public static boolean isLogin() {
        return getCurrentAccount() != null && !getCurrentAccount().isEmpty();
    }

    public Application getApp() {
        return this;
    }

    /** Whether the face shop has new emotions (plain: no face shop). */
    public boolean isFaceShopNew() {
        return false;
    }

    /** Opens the sign-in page; the page asked for is opened after a sign-in (plain: sign-in is the system properties). */
    public void login(com.baidu.tbadk.TbPageContext<?> pageContext, CustomMessage<?> afterLogin) {
        MessageManager.getInstance().sendMessage(afterLogin);
    }

    public int getSkinType() {
        return 0;
    }
}
