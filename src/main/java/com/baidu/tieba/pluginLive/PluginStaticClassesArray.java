/*
 * Keeps a fixed list of fully qualified class names and returns it from one static getter.
 */
package com.baidu.tieba.pluginLive;

public class PluginStaticClassesArray {
    /**
     * Plain strings, so a moved or renamed class is not flagged by the compiler.
     */
    private static String[] staticClassesArray = {"com.baidu.tieba.live.LivePluginImplStatic", "com.baidu.tieba.live.LiveRoomSystemStatic", "com.baidu.tieba.live.LiveStatic", "com.baidu.tieba.live.LiveSyncStatic", "com.baidu.tieba.live.LiveTaskRegisterStatic", "com.baidu.tieba.live.Static", "com.baidu.tieba.live.label.LiveLabelActivityStatic", "com.baidu.tieba.live.livenotify.LiveNotifyActivityStatic", "com.baidu.tieba.live.mylive.AudioLiveDelegateStatic", "com.baidu.tieba.live.mylive.MyLiveDelegateStatic", "com.baidu.tieba.live.service.LiveGroupManagerServiceStatic"};

    /**
     * Returns the shared array itself, so writes by any caller are seen by all later callers.
     */
    public static String[] getStaticClasses() {
        return staticClassesArray;
    }
}
