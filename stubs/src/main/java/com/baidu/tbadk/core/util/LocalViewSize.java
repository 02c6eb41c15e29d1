/* Host stand-in: fits a picture's size into a maximum size, keeping its ratio. */
package com.baidu.tbadk.core.util;

public class LocalViewSize {
    private static final LocalViewSize INSTANCE = new LocalViewSize();

    public static class ImageSize {
        public int width;
        public int height;
    }

    public static LocalViewSize uq() {
        return INSTANCE;
    }

    public ImageSize a(ImageSize max, int height, int width) {
        ImageSize size = new ImageSize();
        float scale = Math.min(1f, Math.min(max.width / (float) Math.max(width, 1), max.height / (float) Math.max(height, 1)));
        size.width = Math.round(width * scale);
        size.height = Math.round(height * scale);
        return size;
    }
}
