/* Host stand-in: the host's "no data" view: an image placeholder, a text, a sub text and a button. */
package com.baidu.tbadk.core.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.tbadk.TbPageContext;

public class o extends LinearLayout {
    private final View image;
    private final TextView text;
    private final TextView subText;
    private final Button button;

    public o(Context context, NoDataViewFactory.c imageOption, NoDataViewFactory.d textOption, NoDataViewFactory.b buttonOption) {
        super(context);
        setOrientation(VERTICAL);
        image = new View(context);
        image.setBackgroundColor(Color.LTGRAY);
        addView(image, new LayoutParams(120, 120));
        text = new TextView(context);
        subText = new TextView(context);
        button = new Button(context);
        addView(text);
        addView(subText);
        addView(button);
        if (imageOption == null || imageOption.type == NoDataViewFactory.ImgType.NONE) {
            image.setVisibility(GONE);
        }
        setTextOption(textOption);
        setButtonOption(buttonOption);
    }

    public void setTextOption(NoDataViewFactory.d option) {
        show(text, option == null ? null : option.text);
        show(subText, option == null ? null : option.subText);
    }

    public void setButtonOption(NoDataViewFactory.b option) {
        if (option == null || option.button == null) {
            button.setVisibility(GONE);
            return;
        }
        button.setText(option.button.text);
        button.setOnClickListener(option.button.listener);
        button.setVisibility(VISIBLE);
    }

    private static void show(TextView view, String value) {
        view.setText(value);
        view.setVisibility(value == null || value.isEmpty() ? GONE : VISIBLE);
    }

    public void e(TbPageContext<?> pageContext) {
    }

    public void onActivityStop() {
    }

    public void onChangeSkinType(TbPageContext<?> pageContext, int skinType) {
    }
}
