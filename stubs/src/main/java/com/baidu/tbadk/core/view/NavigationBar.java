/* Host stand-in: the host's navigation bar: left buttons, a title and right custom views. */
package com.baidu.tbadk.core.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.tbadk.TbPageContext;

public class NavigationBar extends LinearLayout {
    public enum ControlAlign {
        HORIZONTAL_LEFT,
        HORIZONTAL_CENTER,
        HORIZONTAL_RIGHT
    }

    public enum ControlType {
        BACK_BUTTON
    }

    private final LinearLayout left;
    private final TextView title;
    private final LinearLayout right;

    public NavigationBar(Context context) {
        this(context, null);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        left = new LinearLayout(context);
        title = new TextView(context);
        right = new LinearLayout(context);
        addView(left);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(right);
    }

    private LinearLayout side(ControlAlign align) {
        return align == ControlAlign.HORIZONTAL_RIGHT ? right : left;
    }

    /** The back button finishes the page's activity. */
    public View addSystemImageButton(ControlAlign align, ControlType type) {
        Button back = new Button(getContext());
        back.setText("Back");
        back.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        side(align).addView(back);
        return back;
    }

    /** The back button calls listener instead. */
    public View addSystemImageButton(ControlAlign align, ControlType type, View.OnClickListener listener) {
        View back = addSystemImageButton(align, type);
        back.setOnClickListener(listener);
        return back;
    }

    public View addCustomView(ControlAlign align, int layoutRes, View.OnClickListener listener) {
        View view = LayoutInflater.from(getContext()).inflate(layoutRes, side(align), false);
        side(align).addView(view);
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }

    public void removeAllViews(ControlAlign align) {
        side(align).removeAllViews();
    }

    public TextView setTitleText(String text) {
        title.setText(text);
        return title;
    }

    public TextView setTitleText(int textRes) {
        return setTitleText(getContext().getString(textRes));
    }

    public TextView getTxtTitle() {
        return title;
    }

    public void onChangeSkinType(TbPageContext<?> pageContext, int skinType) {
    }
}
