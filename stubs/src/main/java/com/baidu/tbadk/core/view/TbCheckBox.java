/*
 * Host stand-in: the host's check box for list rows. It carries the row's data (setTagData): it shows
 * a UserData's checked flag, and a tap flips that flag and tells the listener.
 */
package com.baidu.tbadk.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.baidu.tbadk.core.data.UserData;

public class TbCheckBox extends CheckBox {
    public interface a {
        void handler(TbCheckBox checkBox, boolean checked, Object tagData);
    }

    private a listener;
    private Object tagData;
    private boolean binding;

    public TbCheckBox(Context context) {
        this(context, null);
    }

    public TbCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnCheckedChangeListener((view, checked) -> {
            if (binding) {
                return;
            }
            if (tagData instanceof UserData) {
                ((UserData) tagData).setChecked(checked);
            }
            if (listener != null) {
                listener.handler(this, checked, tagData);
            }
        });
    }

    public void setStatedChangedListener(a listener) {
        this.listener = listener;
    }

    public void setTagData(Object tagData) {
        this.tagData = tagData;
        binding = true;
        setChecked(tagData instanceof UserData && ((UserData) tagData).isChecked());
        binding = false;
    }
}
