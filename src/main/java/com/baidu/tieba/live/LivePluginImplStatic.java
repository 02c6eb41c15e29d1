/*
 * Registers a MyLiveResHelper with the application once, as soon as the class is loaded.
 */
package com.baidu.tieba.live;

import com.baidu.tbadk.core.TbadkCoreApplication;

/**
 * Hands the plug-in's implementations of host interfaces to the host when the class is loaded.
 */
public class LivePluginImplStatic {
    static {
        TbadkCoreApplication.getInst().setMyLiveResHelper(new MyLiveResHelper());
    }
}
