/* Host stand-in: skin resources (plain: the day skin's colours and drawables). */
package com.baidu.tbadk.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.tbadk.core.TbadkCoreApplication;

public class as {
    public static int getColor(int colorRes) {
        return TbadkCoreApplication.getInst().getResources().getColor(colorRes, null);
    }

    public static Drawable getDrawable(int drawableRes) {
        return TbadkCoreApplication.getInst().getResources().getDrawable(drawableRes, null);
    }

    public static void setViewTextColor(TextView view, int colorRes) {
        view.setTextColor(getColor(colorRes));
    }

    /** The skin's bitmap of a drawable, or null when it is no bitmap. */
    public static Bitmap cx(int drawableRes) {
        return BitmapFactory.decodeResource(TbadkCoreApplication.getInst().getResources(), drawableRes);
    }

    /** The day skin's bitmap of a drawable, or null when it is no bitmap. */
    public static Bitmap cy(int drawableRes) {
        return cx(drawableRes);
    }

    public static void b(View view, int colorRes, int skinType) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(getColor(colorRes));
        }
    }

    public static void c(ImageView view, int drawableRes) {
        if (view != null) {
            view.setImageResource(drawableRes);
        }
    }

    public static void i(View view, int drawableRes) {
        if (view != null) {
            view.setBackgroundResource(drawableRes);
        }
    }

    public static void j(View view, int colorRes) {
        if (view != null) {
            view.setBackgroundColor(getColor(colorRes));
        }
    }
}
