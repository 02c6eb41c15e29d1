/* Host stand-in: the host's network image view (plain: image loading is not done; it keeps the url). */
package com.baidu.tbadk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TbImageView extends ImageView {
    /** Told when a load ends. */
    public interface a {
        void onComplete(String url, boolean success);

        void onCancel();
    }

    private String url;
    private a event;

    public TbImageView(Context context) {
        super(context);
    }

    public TbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts loading the image at url. */
    public void d(String url, int type, boolean animate) {
        this.url = url;
    }

    public void c(String url, int type, boolean animate) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setEvent(a event) {
        this.event = event;
    }

    /** Stops loading and lets the image go. */
    public void Aj() {
        if (event != null && url != null) {
            event.onCancel();
        }
        url = null;
        setImageDrawable(null);
    }

    public void reset() {
        url = null;
    }

    public void setDefaultResource(int resId) {
    }

    public void setDefaultBgResource(int resId) {
    }

    public void setDefaultScaleType(ImageView.ScaleType scaleType) {
        setScaleType(scaleType);
    }

    public void setDrawBorder(boolean draw) {
    }

    public void setBorderColor(int color) {
    }

    public void setBorderWidth(int width) {
    }

    public void setAutoChangeStyle(boolean auto) {
    }

    public void setIsRound(boolean round) {
    }

    public void setGifIconSupport(boolean support) {
    }
}
