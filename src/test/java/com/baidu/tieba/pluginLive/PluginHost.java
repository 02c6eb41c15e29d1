package com.baidu.tieba.pluginLive;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.LiveLabelActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomEntranceActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomSettingActivityConfig;
import com.baidu.tbadk.core.frameworkData.IntentConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The start example: does the host's part. It loads every class the plug-in lists (running its
 * static block), opens the screen named by -Dscreen= with CustomMessage(2002001, config), lets the
 * replies arrive and prints what the screen shows. It asserts nothing.
 * Run: mvn -q test -Dtest=PluginHost -Dscreen=HotLiveList
 */
@RunWith(RobolectricTestRunner.class)
public class PluginHost {

    /** Loads the plug-in as the host does; returns the names of the listed classes that are missing. */
    public static List<String> loadPlugin() {
        List<String> missing = new ArrayList<>();
        for (String name : PluginStaticClassesArray.getStaticClasses()) {
            try {
                Class.forName(name, true, PluginHost.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                missing.add(name);
            }
        }
        return missing;
    }

    /** The config of a screen, by its name, with its arguments from system properties. */
    static IntentConfig config(String screen) {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        switch (screen) {
            case "LiveRoomEntrance":
                return new LiveRoomEntranceActivityConfig(context, Integer.getInteger("forum", 0), System.getProperty("forumName"), LiveRoomEntranceActivityConfig.FROM_HOT_LIVE);
            case "LiveRoomSetting":
                return new LiveRoomSettingActivityConfig(context, Integer.getInteger("group", 9001));
            case "LiveLabel":
                return new LiveLabelActivityConfig(context, 23010, Integer.getInteger("label", -1), System.getProperty("from", "from_create_live_more"));
            default:
                return null;
        }
    }

    /** Sends the config as the host does and starts the activity it asked for; null if none. */
    public static Activity open(IntentConfig config) {
        MessageManager.getInstance().sendMessage(new CustomMessage<>(2002001, config));
        Intent intent = Shadows.shadowOf(TbadkCoreApplication.getInst()).getNextStartedActivity();
        if (intent == null) {
            intent = Shadows.shadowOf((Activity) config.getContext()).getNextStartedActivity();
        }
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            ShadowLooper.idleMainLooper();
            return activity;
        } catch (ClassNotFoundException e) {
            System.out.println("no activity " + intent.getComponent().getClassName());
            return null;
        }
    }

    /** The texts a person sees on the screen, list rows included, one line each. */
    public static List<String> visibleTexts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, "", out);
        return out;
    }

    private static void collect(View view, String indent, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(indent + ((TextView) view).getText());
        }
        if (view instanceof AdapterView) {
            Adapter adapter = ((AdapterView<?>) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                List<String> row = new ArrayList<>();
                collect(adapter.getView(i, null, (ViewGroup) view), "", row);
                out.add(indent + "row " + i + ": " + String.join(" | ", row));
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), indent, out);
            }
        }
    }

    @Test
    public void start() {
        List<String> missing = loadPlugin();
        for (String name : PluginStaticClassesArray.getStaticClasses()) {
            System.out.println((missing.contains(name) ? "missing  " : "loaded   ") + name);
        }
        System.out.println("registered commands: " + MessageManager.getInstance().getRegisteredCmds());
        String screen = System.getProperty("screen");
        if (screen == null || screen.isEmpty()) {
            return;
        }
        IntentConfig config = config(screen);
        Activity activity = config == null ? null : open(config);
        if (activity == null) {
            System.out.println("no screen " + screen);
            return;
        }
        System.out.println("screen " + activity.getClass().getName());
        for (String line : visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println(line);
        }
    }
}
