/*
 * Plays the host app's part for the room tests and for the start run. loadPlugin and open are what
 * the tests' setUp uses, and the tests call loadPlugin before open. config builds one screen's
 * config from system properties for start. visibleTexts, collect and pagers turn a view tree into
 * printed lines.
 */
package com.baidu.tieba.pluginLive;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.AddBlackMembersListActivityConfig;
import com.baidu.tbadk.core.atomData.BlackMembersListActivityConfig;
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
        // Class.forName with true runs each listed class's static initializer. A class already
        // initialized in this class loader is not initialized again. Only ClassNotFoundException
        // is caught and recorded; an error thrown by a static block propagates.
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
        // A new host activity for each call; it is the context of the returned config.
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        switch (screen) {
            case "HotLiveList":
                return new com.baidu.tbadk.core.atomData.HotLiveListActivityConfig(context);
            case "FrsLiveList": {
                // The host's forum screen opens the list with the forum and whether the user manages it.
                IntentConfig frs = new IntentConfig(context) {
                };
                frs.getIntent().putExtra(com.baidu.tieba.live.model.FrsLiveListModel.FORUM_ID, System.getProperty("forum", "501"));
                // Boolean.getBoolean is true only when the property "manager" equals "true", so it
                // is false when unset. The forum id defaults to the string "501".
                frs.getIntent().putExtra(com.baidu.tieba.live.model.FrsLiveListModel.IS_FRS_MANAGER, Boolean.getBoolean("manager"));
                TbadkCoreApplication.getInst().RegisterIntent(frs.getClass(), com.baidu.tieba.live.livelist.FrsLiveListActivity.class);
                return frs;
            }
            case "BlackMembersList": {
                // The group id comes from the "group" property, default 9001, and is passed as a
                // String.
                BlackMembersListActivityConfig black = new BlackMembersListActivityConfig(context, String.valueOf(Integer.getInteger("group", 9001)));
                // The host's photo-live screen opens the publisher's own list with this flag.
                black.getIntent().putExtra(com.baidu.tieba.live.model.LiveBlackMembersListModel.FROM_PHOTO_LIVE, Boolean.getBoolean("photoLive"));
                return black;
            }
            case "AddBlackMembersList":
                return new AddBlackMembersListActivityConfig(context, String.valueOf(Integer.getInteger("group", 9001)));
            case "MyLive":
                // No config opens the my-live screen: the host starts it by an intent.
                return new IntentConfig(context) {
                    @Override
                    public void startActivity() {
                        context.startActivity(new Intent(context, com.baidu.tieba.live.mylive.MyLiveActivity.class));
                    }
                };
            case "LiveNotify":
                return new com.baidu.tbadk.core.atomData.LiveNotifyActivityConfig(context);
            case "LiveRoomChat":
                // The host's device: on Wi-Fi, and its player plays any stream.
                Shadows.shadowOf((android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                        org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
                // Every source is reported with a duration of Integer.MAX_VALUE and a preparation
                // delay of 0, so playback is always prepared and never ends.
                org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(Integer.MAX_VALUE, 0));
                return new com.baidu.tbadk.core.atomData.LiveRoomChatActivityConfig(context, Integer.getInteger("group", 9001));
            case "LiveRoomEntrance":
                // The forum defaults to 0 and the forum name to null when the properties are
                // unset.
                return new LiveRoomEntranceActivityConfig(context, Integer.getInteger("forum", 0), System.getProperty("forumName"), LiveRoomEntranceActivityConfig.FROM_HOT_LIVE);
            case "LiveRoomSetting":
                return new LiveRoomSettingActivityConfig(context, Integer.getInteger("group", 9001));
            case "LiveLabel":
                // The label defaults to -1 and the source to "from_create_live_more" when unset.
                return new LiveLabelActivityConfig(context, 23010, Integer.getInteger("label", -1), System.getProperty("from", "from_create_live_more"));
            default:
                // An unknown screen name gives null, and start then prints "no screen".
                return null;
        }
    }

    /** Sends the config as the host does and starts the activity it asked for; null if none. */
    public static Activity open(IntentConfig config) {
        // Sends the config under command 2002001; whatever handles that command starts the
        // activity.
        MessageManager.getInstance().sendMessage(new CustomMessage<>(2002001, config));
        // Looks first at activities started on the application, then at those started on the
        // config's context, as the MyLive config does. Each getNextStartedActivity takes the
        // intent off its queue.
        Intent intent = Shadows.shadowOf(TbadkCoreApplication.getInst()).getNextStartedActivity();
        if (intent == null) {
            intent = Shadows.shadowOf((Activity) config.getContext()).getNextStartedActivity();
        }
        // An intent without a component names no class to build, so null is returned.
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            // asSubclass throws ClassCastException if the named class is not an Activity; only a
            // missing class is caught. Building with the intent gives the activity its extras.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs the replies posted during setup, so the returned screen already shows loaded
            // data.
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
        // A view that is INVISIBLE or GONE is skipped together with all of its children.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Includes buttons and edit fields, since they are TextViews. Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(indent + ((TextView) view).getText());
        }
        // This branch comes before the ViewGroup branch, because an AdapterView is also a
        // ViewGroup. Rows come from the adapter with no convert view, not from attached children,
        // so rows that are scrolled off still appear and attached rows are never listed twice. For
        // example, a row with texts A and B prints as "row 0: A | B".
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
        // Prints each listed class as loaded or missing, in the order the plug-in lists them.
        for (String name : PluginStaticClassesArray.getStaticClasses()) {
            System.out.println((missing.contains(name) ? "missing  " : "loaded   ") + name);
        }
        System.out.println("registered commands: " + MessageManager.getInstance().getRegisteredCmds());
        String screen = System.getProperty("screen");
        // With no -Dscreen, the run ends after the load report.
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
        // A paged screen loads a further page when it is selected, as a person's swipe does.
        for (ViewPager pager : pagers(activity.getWindow().getDecorView(), new ArrayList<>())) {
            // Selects every page after the current one in turn, without smooth scrolling. For
            // example, current page 0 of 3 selects pages 1 and 2. pagers returns only pagers with
            // an adapter, so getAdapter is not null here.
            for (int page = pager.getCurrentItem() + 1; page < pager.getAdapter().getCount(); page++) {
                pager.setCurrentItem(page, false);
                // Lets the page's load reply arrive before its texts are printed. Only the pager's
                // own texts are printed.
                ShadowLooper.idleMainLooper();
                System.out.println("after selecting page " + page + ":");
                for (String line : visibleTexts(pager)) {
                    System.out.println(line);
                }
            }
        }
    }

    private static List<ViewPager> pagers(View view, List<ViewPager> out) {
        // A pager with an adapter is collected without searching inside it, so pagers nested in it
        // are not found. A pager with no adapter is searched like any other ViewGroup.
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            out.add((ViewPager) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pagers(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
