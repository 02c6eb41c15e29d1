/*
 * Shows the live entrance's labels as seven fixed name-and-icon slots plus a "more" button, all
 * looked up once in init. setData fills slots one to six from server items 0 to 5 and slot seven
 * from item 6. setAddedLabel overwrites slot seven with a picked label, and checkDuplicate tells
 * whether a picked label already sits in slots one to six. One View.OnClickListener serves every
 * slot, and setLabelItemClickListener maps a tapped view back to its index in mData, the list last
 * accepted by setData.
 */
package com.baidu.tieba.live.inner.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.adp.lib.g.b;
import com.baidu.adp.lib.util.StringUtils;
import com.baidu.tieba.R;
import com.baidu.tieba.live.label.LiveLabelView;
import com.baidu.tieba.live.room.LiveRoomEntranceView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * des:直播间入口 标签
 */
public class LiveRoomEntranceLabelsView extends LinearLayout {

    public static final int LABEL_NAME_MAX_LENGTH = 3;
    /**
     * The labels of the server that the entrance shows; a label picked in the label screen takes
     * the seventh place.
     */
    public static int MAX_LABELS_NUM = 6;
    private View content;
    /**
     * Starts as an empty list, so the click mapping and checkDuplicate see size 0 before any
     * setData is accepted.
     */
    private List<LiveRoomEntranceView.LiveLabelInfo> mData = new ArrayList<>();

    private TextView label_name_one;
    private TextView label_name_two;
    private TextView label_name_three;

    private TextView label_name_four;
    private TextView label_name_five;
    private TextView label_name_six;

    private TextView label_name_seven;

    private TextView label_more;

    // 标签前的标识图
    private TextView label_icon_one;
    private TextView label_icon_two;
    private TextView label_icon_three;

    private TextView label_icon_four;
    private TextView label_icon_five;
    private TextView label_icon_six;

    private TextView label_icon_seven;

    /**
     * Parent of slot seven; setData shows or hides it, and setAddedLabel never does.
     */
    private RelativeLayout label_seven;

    private View.OnClickListener mItemClickListener;

    /**
     * Both constructors run init, so the slot fields are set once construction ends.
     */
    public LiveRoomEntranceLabelsView(Context context) {
        super(context);
        init(context, null);
    }

    public LiveRoomEntranceLabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        content = b.hr().inflate(context, R.layout.live_entrance_labels_view, this);
        label_name_one = (TextView) content.findViewById(R.id.label_name_one);
        label_name_two = (TextView) content.findViewById(R.id.label_name_two);
        label_name_three = (TextView) content.findViewById(R.id.label_name_three);

        label_name_four = (TextView) content.findViewById(R.id.label_name_four);
        label_name_five = (TextView) content.findViewById(R.id.label_name_five);
        label_name_six = (TextView) content.findViewById(R.id.label_name_six);

        label_name_seven = (TextView) content.findViewById(R.id.label_name_seven);

        label_more = (TextView) content.findViewById(R.id.label_more);

        label_icon_one = (TextView) content.findViewById(R.id.label_icon_one);
        label_icon_two = (TextView) content.findViewById(R.id.label_icon_two);
        label_icon_three = (TextView) content.findViewById(R.id.label_icon_three);

        label_icon_four = (TextView) content.findViewById(R.id.label_icon_four);
        label_icon_five = (TextView) content.findViewById(R.id.label_icon_five);
        label_icon_six = (TextView) content.findViewById(R.id.label_icon_six);

        label_icon_seven = (TextView) content.findViewById(R.id.label_icon_seven);

        label_seven = (RelativeLayout)content.findViewById(R.id.label_seven);

        label_more = (TextView)content.findViewById(R.id.label_more);
        // The "more" text is set once here; setData only attaches its click listener.
        label_more.setText(R.string.live_label_more);
    }

    /**
     * 添加自定义标签后不检查和前6个tag的重复
     */
    public void setAddedLabel(String name, int id, int type) {
        // A null or empty name or a negative id leaves the previously added label unchanged.
        if(StringUtils.isNull(name) || id < 0) {
            return;
        }

        label_name_seven.setText(name.trim());
        // Nothing is added to mData, so a tap on this slot is reported with mData.get(6) when
        // mData has seven or more items, and not at all otherwise.
        label_name_seven.setTag(id);
        // The icon is made visible before the type check so the final branch can hide it again for
        // other types. Without this, a GONE from an earlier call would stay.
        label_icon_seven.setVisibility(View.VISIBLE);
        // Only the name and icon are shown here; label_seven keeps the visibility setData gave it,
        // so after setData with exactly six items the added label stays hidden until the caller
        // shows getAddedLabelParentView().
        label_name_seven.setVisibility(View.VISIBLE);
        // 标签标识
        if(type == LiveLabelView.HOT_LABEL) {
            label_icon_seven.setText(R.string.live_hot_icon);
        } else if(type == LiveLabelView.NEW_LABEL) {
            label_icon_seven.setText(R.string.live_new_icon);
        } else {
            label_icon_seven.setVisibility(View.GONE);
        }
        invalidate();
    }

    /**
     * Shows up to six labels and "more"; the seventh place holds the label picked in the label
     * screen.
     */
    public boolean setData(List<LiveRoomEntranceView.LiveLabelInfo> data) {

        boolean result = false;
        // With fewer than six items, the whole view is hidden, false is returned and the previous
        // mData is kept.
        if(data == null || data.size() == 0 || data.size() < MAX_LABELS_NUM) {
            content.setVisibility(GONE);

        } else {
            // This holds the caller's list itself, not a copy, and checkDuplicate reads it. Later
            // changes the caller makes to the list are seen there.
            this.mData = data;
            content.setVisibility(VISIBLE);
            // 前6个有可能为空，要有一定的显示/隐藏的逻辑
            fillLabelView(label_name_one, label_icon_one, item(data, 0));
            fillLabelView(label_name_two, label_icon_two, item(data, 1));
            fillLabelView(label_name_three, label_icon_three, item(data, 2));

            fillLabelView(label_name_four, label_icon_four, item(data, 3));
            fillLabelView(label_name_five, label_icon_five, item(data, 4));
            fillLabelView(label_name_six, label_icon_six, item(data, 5));
            // Item 6 fills slot seven and overwrites any label placed by setAddedLabel; with 8
            // items, items 0 to 6 are shown and item 7 is not, and with exactly 6, item() gives
            // null, so slot seven's name and icon are hidden.
            fillLabelView(label_name_seven, label_icon_seven, item(data, MAX_LABELS_NUM));
            label_seven.setVisibility(data.size() > MAX_LABELS_NUM ? VISIBLE : GONE);

            // The listener current at this moment is attached. setLabelItemClickListener must be
            // called before setData, or the labels get whatever listener was set before, possibly null.
            label_name_one.setOnClickListener(mItemClickListener);
            label_name_two.setOnClickListener(mItemClickListener);
            label_name_three.setOnClickListener(mItemClickListener);
            label_name_four.setOnClickListener(mItemClickListener);
            label_name_five.setOnClickListener(mItemClickListener);
            label_name_six.setOnClickListener(mItemClickListener);
            label_name_seven.setOnClickListener(mItemClickListener);
            label_more.setOnClickListener(mItemClickListener);
            result = true;
        }
        return result;
    }

    /**
     * Bounds-checked get: an index at or past the end yields null, which fillLabelView turns into
     * a hidden slot.
     */
    private static LiveRoomEntranceView.LiveLabelInfo item(List<LiveRoomEntranceView.LiveLabelInfo> data, int index) {
        return index < data.size() ? data.get(index) : null;
    }

    /**
     * 用标签数据填充名称和标识，名称为空时两者都隐藏
     */
    public void fillLabelView(TextView label_name, TextView label_icon, LiveRoomEntranceView.LiveLabelInfo info) {
        // Null views are left as they were.
        if(label_icon == null || label_name == null) {
            invalidate();
            return;
        }
        // When there is no item or its name is empty, the tag is not updated and keeps any earlier id.
        if(info == null || StringUtils.isNull(info.labelName)) {
            label_name.setVisibility(GONE);
            label_icon.setVisibility(GONE);
        } else {
            label_name.setText(info.labelName.trim());
            label_name.setTag(info.labelId);
            // isChoosed is written into the selected state on every fill, so an earlier selection
            // is cleared when the new item is not chosen.
            label_name.setSelected(info.isChoosed);
            label_name.setVisibility(VISIBLE);
            label_icon.setVisibility(VISIBLE);
            // 标签标识
            if(info.labelType == LiveLabelView.HOT_LABEL) {
                label_icon.setText(R.string.live_hot_icon);
            } else if(info.labelType == LiveLabelView.NEW_LABEL) {
                label_icon.setText(R.string.live_new_icon);
            } else {
                // Any type other than hot or new keeps the name visible but hides the icon.
                label_icon.setVisibility(GONE);
            }
        }
        invalidate();
    }

    public void setItemClickListener(OnClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * "More" answers with type 2; a label with type 1, its item and its place in the list.
     */
    public void setLabelItemClickListener(final ILabelItemClickListener listener) {
        // The slots are listed in order, so indexOf gives the positions setData used: slot one is
        // index 0 and slot seven is index 6.
        final List<TextView> names = Arrays.asList(label_name_one, label_name_two, label_name_three,
                label_name_four, label_name_five, label_name_six, label_name_seven);
        setItemClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tapping slot three gives index 2 and, with six items, reports type 1
                // with mData.get(2); a view that is neither a slot nor "more" gives -1 and no
                // callback.
                int index = names.indexOf(v);
                if (v == label_more) {
                    listener.onClick(v, 2, null, -1);
                } else if (index >= 0 && index < mData.size()) {
                    // mData is read at tap time, so the item reported comes from the latest
                    // accepted setData.
                    listener.onClick(v, 1, mData.get(index), index);
                }
            }
        });
    }

    /**
     * This is the TextView that setData fills from item 6, so text set through it can be replaced
     * by the next setData.
     */
    public TextView getAddedLabelView() {
        return label_name_seven;
    }

    public RelativeLayout getAddedLabelParentView() {
        return label_seven;
    }

    /**
     * 检查 前6个tag 中是否有重复
     */
    public TextView checkDuplicate(String name, int labelId, int labelType) {
        TextView result = null;
        // The same inputs that setAddedLabel ignores, an empty name or a negative id, never match.
        if(mData == null || mData.size() <= 0 ||
                TextUtils.isEmpty(name) || labelId < 0) {
            return result;
        }

        // Only the first six entries are checked, matching the six labels filled by setData. All
        // three of name, id and type must be equal. The name is compared untrimmed, while the
        // label shows it trimmed. The first match by index wins, and null entries are skipped.
        for(int i = 0; i < mData.size() && i < MAX_LABELS_NUM; i++) {
            if(mData.get(i) == null) continue;
            if(name.equals(mData.get(i).labelName)
                    && (labelId == mData.get(i).labelId) && (labelType == mData.get(i).labelType)) {
                // i is at most 5 here, so every case returns; for example, a match at index 2
                // yields slot three's view, the slot setData filled from item 2.
                switch (i) {
                    case 0:
                        return label_name_one;
                    case 1:
                        return label_name_two;
                    case 2:
                        return label_name_three;
                    case 3:
                        return label_name_four;
                    case 4:
                        return label_name_five;
                    case 5:
                        return label_name_six;
                }
            }
        }

        // Null means no match was found, or one of the early-exit inputs was given.
        return result;
    }
}
