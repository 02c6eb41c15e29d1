/* Host stand-in: a picture's shown size and whether it is a long picture. */
package com.baidu.tbadk.core.util.b;

public class a {
    public int width;
    public int height;
    public boolean isLong;

    public a(int width, int height, boolean isLong) {
        this.width = width;
        this.height = height;
        this.isLong = isLong;
    }
}
