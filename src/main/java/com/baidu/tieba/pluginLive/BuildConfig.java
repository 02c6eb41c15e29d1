package com.baidu.tieba.pluginLive;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
