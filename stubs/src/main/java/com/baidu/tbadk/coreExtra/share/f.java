/* Host stand-in: what the share dialog shares: a title, a text, a link and a picture. */
package com.baidu.tbadk.coreExtra.share;

import android.graphics.Bitmap;
import android.net.Uri;

public class f {
    public String title;
    public String content;
    public String linkUrl;
    public Uri imageUri;
    private Bitmap image;

    public void j(Bitmap image) {
        this.image = image;
    }
}
