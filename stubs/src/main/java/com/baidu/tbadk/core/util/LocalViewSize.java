/* Host stand-in: the picture sizes the host asks the server for, from the screen's size, and a picture's size fitted into a maximum. */
package com.baidu.tbadk.core.util;

import android.util.DisplayMetrics;

import com.baidu.tbadk.core.TbadkCoreApplication;

public class LocalViewSize {
    private static final LocalViewSize INSTANCE = new LocalViewSize();

    public static class ImageSize {
        public int width;
        public int height;
    }

    public static LocalViewSize uq() {
        return INSTANCE;
    }

    /** A big picture: the screen. */
    public ImageSize us() {
        DisplayMetrics metrics = TbadkCoreApplication.getInst().getResources().getDisplayMetrics();
        ImageSize size = new ImageSize();
        size.width = metrics.widthPixels;
        size.height = metrics.heightPixels;
        return size;
    }

    /** A small chat picture: a third of the screen's width, square. */
    public ImageSize getMsgSPicMaxSize() {
        ImageSize size = new ImageSize();
        size.width = us().width / 3;
        size.height = size.width;
        return size;
    }

    /** A picture's size fitted into max, keeping its ratio. */
    public ImageSize a(ImageSize max, int height, int width) {
        ImageSize size = new ImageSize();
        float scale = Math.min(1f, Math.min(max.width / (float) Math.max(width, 1), max.height / (float) Math.max(height, 1)));
        size.width = Math.round(width * scale);
        size.height = Math.round(height * scale);
        return size;
    }
}
