/*
 * Builds and drives the live-room entrance form. The constructor sets the layout, looks up each
 * view and attaches listeners, and the hosting activity then feeds in labels, the chosen forum and
 * the chosen label through setters. Each change to the room name or forum ends in
 * setEnterLiveRoomButton, which enables the enter button only when name, forum and label are all
 * set. Clicks on the enter button go straight to the activity. Tapping the forum row sends a
 * message that carries the current forum id. initListener must run before the listeners are
 * attached, because it is what creates them.
 */
package com.baidu.tieba.live.room;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.adp.base.f;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.LiveRoomEntranceActivityConfig;
import com.baidu.tbadk.core.atomData.PersonBarActivityConfig;
import com.baidu.tbadk.core.view.NavigationBar;
import com.baidu.tieba.R;
import com.baidu.tieba.live.inner.view.LiveRoomEntranceLabelsView;
import com.baidu.tieba.live.inner.view.LocateScrollView;

import java.util.List;

public class LiveRoomEntranceView extends f<LiveRoomEntranceActivity> {
    private static int LABEL_NUM = 8;
    private View.OnClickListener mSelectBarClickListener;
    private NavigationBar navigation_bar_view;
    TextView live_label_tip;
    EditText live_room_name_text;
    private LiveRoomEntranceLabelsView live_entrance_labels;
    ImageView delete_live_room_name;
    private RelativeLayout select_bar;
    private Button enter_live_room;
    LiveRoomEntranceActivity mActivity;
    private View mBack;
    private View.OnClickListener mDeleteClickListener;
    /**
     * Alpha used while the enter button is disabled: 255 * 0.3 = 76.5, which the int cast
     * truncates to 76.
     */
    private float mEnterButtonAlpha = 0.3f;
    private String mSelectedForum;
    private View.OnClickListener mLabelItemClickListener;
    private View mSelectedLabelView;
    /**
     * -1 means no label is chosen yet, and setEnterLiveRoomButton treats it as incomplete.
     */
    private int mSelectedLabelId = -1;
    private LocateScrollView.OnSizeChangeListener mSizeChangeListener;
    /**
     * Forum id handed to the forum-picker config so the current choice goes with the request.
     */
    String mSelectedBarId;
    LocateScrollView live_room_entrance_scrollview;
    private TextView select_bar_name;
    /**
     * Mirrors the edit text's content, kept in sync by the TextWatcher and the delete icon.
     */
    String mLiveRoomName;

    public LiveRoomEntranceView(LiveRoomEntranceActivity activity) {
        super(activity.getPageContext());
        this.mActivity = activity;
        this.mActivity.setContentView(R.layout.live_entrance_activity);
        this.navigation_bar_view = (NavigationBar) this.mActivity.findViewById(R.id.navigation_bar_view);
        this.mBack = this.navigation_bar_view.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON, activity);
        this.navigation_bar_view.setTitleText(R.string.liveroom);
        this.live_room_name_text = (EditText) this.mActivity.findViewById(R.id.live_room_name_text);
        this.delete_live_room_name = (ImageView) this.mActivity.findViewById(R.id.delete_live_room_name);
        this.select_bar = (RelativeLayout) this.mActivity.findViewById(R.id.select_bar);
        this.select_bar_name = (TextView) this.mActivity.findViewById(R.id.select_bar_name);
        this.select_bar_name.setTextColor(this.mActivity.getResources().getColor(R.color.cp_cont_i));
        this.live_label_tip = (TextView) this.mActivity.findViewById(R.id.live_label_tip);
        this.live_entrance_labels = (LiveRoomEntranceLabelsView) this.mActivity.findViewById(R.id.live_entrance_labels);
        this.enter_live_room = (Button) this.mActivity.findViewById(R.id.enter_live_room);
        if (this.enter_live_room.getBackground() != null) {
            // Dims the button from the start, before any state check runs.
            this.enter_live_room.getBackground().setAlpha((int) (255.0f * this.mEnterButtonAlpha));
        }
        this.live_room_entrance_scrollview = (LocateScrollView) this.mActivity.findViewById(R.id.live_room_entrance_scrollview);
        this.enter_live_room.setOnClickListener(this.mActivity);
        // Name and forum are still null here, so this always leaves the button disabled at first.
        setEnterLiveRoomButton();
        this.live_room_name_text.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // An empty name resets mLiveRoomName to "" and hides the delete icon.
                if (s == null || TextUtils.isEmpty(s.toString()) || s.toString().length() == 0) {
                    LiveRoomEntranceView.this.delete_live_room_name.setVisibility(View.GONE);
                    LiveRoomEntranceView.this.mLiveRoomName = "";
                    LiveRoomEntranceView.this.setEnterLiveRoomButton();
                    return;
                }
                LiveRoomEntranceView.this.delete_live_room_name.setVisibility(View.VISIBLE);
                LiveRoomEntranceView.this.mLiveRoomName = s.toString();
                LiveRoomEntranceView.this.setEnterLiveRoomButton();
            }
        });
        // Must come before the three setters below, which would otherwise be handed null
        // listeners.
        initListener();
        this.live_room_entrance_scrollview.setOnSizeChangeListener(this.mSizeChangeListener);
        this.delete_live_room_name.setOnClickListener(this.mDeleteClickListener);
        this.select_bar.setOnClickListener(this.mSelectBarClickListener);
    }

    /**
     * Disabled state uses the faint text color and alpha 76. Enabled state uses the normal color
     * and full alpha 255. Both skip the alpha step when the button has no background drawable.
     */
    public void setEnterLiveRoomButton() {
        if (TextUtils.isEmpty(this.mLiveRoomName) || TextUtils.isEmpty(this.mSelectedForum) || this.mSelectedLabelId == -1) {
            this.enter_live_room.setTextColor(this.mActivity.getResources().getColor(R.color.cp_cont_g_4c));
            this.enter_live_room.setEnabled(false);
            if (this.enter_live_room.getBackground() != null) {
                this.enter_live_room.getBackground().setAlpha((int) (255.0f * this.mEnterButtonAlpha));
                return;
            }
            return;
        }
        this.enter_live_room.setTextColor(this.mActivity.getResources().getColor(R.color.cp_cont_g));
        this.enter_live_room.setEnabled(true);
        if (this.enter_live_room.getBackground() != null) {
            this.enter_live_room.getBackground().setAlpha(255);
        }
    }

    private void initListener() {
        // ds12 converted to pixels, used as the offset when scrolling the label tip into view.
        final int scrollOffset = this.mActivity.getResources().getDimensionPixelSize(R.dimen.ds12);
        this.mSizeChangeListener = new LocateScrollView.OnSizeChangeListener() {
            public void onScrollViewSizeChange(int w, int h, int oldw, int oldh) {
                // When the view shrinks (e.g. soft keyboard shown), keep the label tip in sight
                if (h - oldh < 0) {
                    LiveRoomEntranceView.this.live_room_entrance_scrollview.scrollToView(LiveRoomEntranceView.this.live_label_tip, scrollOffset);
                } else {
                    // When the height grows or stays the same, scrollToView is passed no target
                    // and a zero offset.
                    LiveRoomEntranceView.this.live_room_entrance_scrollview.scrollToView(null, 0);
                }
            }
        };
        this.mDeleteClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                if (v == LiveRoomEntranceView.this.delete_live_room_name) {
                    // setText("") also fires the TextWatcher, which hides the icon. The lines
                    // after it reset the stored name and button state directly as well.
                    LiveRoomEntranceView.this.live_room_name_text.setText("");
                    LiveRoomEntranceView.this.live_room_name_text.setFocusable(true);
                    LiveRoomEntranceView.this.mLiveRoomName = "";
                    LiveRoomEntranceView.this.setEnterLiveRoomButton();
                }
            }
        };
        this.mSelectBarClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                // Drops focus from the name field before the forum picker is requested.
                LiveRoomEntranceView.this.live_room_name_text.clearFocus();
                // Built from the current account and mSelectedBarId, then wrapped in a
                // CustomMessage sent through the activity.
                PersonBarActivityConfig config = new PersonBarActivityConfig(LiveRoomEntranceView.this.mActivity.getPageContext().getPageActivity(), TbadkCoreApplication.getCurrentAccount(), 0, true, 23011, LiveRoomEntranceView.this.mSelectedBarId);
                LiveRoomEntranceView.this.mActivity.sendMessage(new CustomMessage(2002001, config));
            }
        };
    }

    public void HidenSoftKeyPad() {
        HidenSoftKeyPad(this.live_room_name_text);
    }

    public EditText getLiveRoomName() {
        return this.live_room_name_text;
    }

    public View getBack() {
        return this.mBack;
    }

    public Button getEnterLiveButton() {
        return this.enter_live_room;
    }

    public void onChangeSkinType(int skinTypeValue) {
        this.navigation_bar_view.onChangeSkinType(this.mActivity.getPageContext(), skinTypeValue);
    }

    /**
     * A null or empty list is ignored, so the labels view keeps its current visibility and
     * content.
     */
    public void setData(List<LiveLabelInfo> data) {
        if (data != null && data.size() > 0) {
            showLabelsLayout();
            this.live_entrance_labels.setData(data);
        }
    }

    /**
     * Labels view is revealed only once data arrives through setData.
     */
    private void showLabelsLayout() {
        // Visibility changes only when the view is not already VISIBLE.
        if (this.live_entrance_labels.getVisibility() != View.VISIBLE) {
            this.live_entrance_labels.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty name keeps the previous forum name and its label. The id is still overwritten, even
     * with null.
     */
    public void setSelectedForum(String forumName, String forumId) {
        if (!TextUtils.isEmpty(forumName)) {
            this.mSelectedForum = forumName;
            this.select_bar_name.setText(this.mSelectedForum);
        }
        this.mSelectedBarId = forumId;
        setEnterLiveRoomButton();
    }

    /**
     * Opening from FROM_FRS hides the forum row, so the forum cannot be changed there.
     */
    public void setFrom(String from) {
        if (LiveRoomEntranceActivityConfig.FROM_FRS.equals(from)) {
            this.select_bar.setVisibility(View.GONE);
        }
    }

    /**
     * Saved instance state takes precedence over the intent extra for the forum name.
     */
    public void initBundle(Intent intent, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            this.mSelectedForum = savedInstanceState.getString("forum_name");
        } else {
            this.mSelectedForum = intent.getStringExtra("forum_name");
        }
    }

    public EditText getLiveNameEditText() {
        return this.live_room_name_text;
    }

    public void hidePad() {
        HidenSoftKeyPad(this.live_room_name_text);
    }

    public LiveRoomEntranceLabelsView getLabelsView() {
        return this.live_entrance_labels;
    }

    /**
     * The enter button reflects the new id only on the next setEnterLiveRoomButton call.
     */
    public void setSelectedLabelId(int selectId) {
        this.mSelectedLabelId = selectId;
    }

    /**
     * Plain data holder for one label passed to setData.
     */
    public static class LiveLabelInfo {
        public int labelId;
        public String labelName;
        public int labelType;
        public boolean isChoosed;
    }
}
