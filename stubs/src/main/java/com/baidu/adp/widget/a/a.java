/* Host stand-in: the host's image (a bitmap) that draws into an image view. */
package com.baidu.adp.widget.a;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class a {
    private final Bitmap bitmap;

    public a(Bitmap bitmap, boolean gif) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    public void a(ImageView view) {
        view.setImageBitmap(bitmap);
    }
}
