/*
 * Builds and drives the live room settings screen: it inflates the layout into the owning
 * LiveRoomSettingActivity, looks up its views and hands clicks on its buttons, images and rows to
 * that activity. The activity pushes loaded values in through the setters, which record each text
 * as both the current and the original value, and later reads the edited values back through the
 * getters. Text watchers on the name and announcement fields keep the trimmed current value in
 * step, raise hasChanged when a field departs from its original, and refresh the done button,
 * which is enabled once a text or image change is recorded. setIsVip must run before
 * setLiveRoomSmallBackgroud, because the background slots shown depend on isVip.
 */
package com.baidu.tieba.live.room;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.adp.base.f;
import com.baidu.adp.lib.util.StringUtils;
import com.baidu.tbadk.core.dialog.a;
import com.baidu.tbadk.core.dialog.c;
import com.baidu.tbadk.core.util.UtilHelper;
import com.baidu.tbadk.core.util.as;
import com.baidu.tbadk.core.view.NavigationBar;
import com.baidu.tbadk.widget.TbImageView;
import com.baidu.tieba.R;
import com.baidu.tieba.live.inner.view.LocateScrollView;

import java.util.List;

/**
 * Extends f with the activity's page context; the activity is also kept in mActivity for
 * resources, strings and view lookups.
 */
public class LiveRoomSettingView extends f<LiveRoomSettingActivity> {
    private TextView announce_text_tip_divider;
    private TextView announce_text_tip_limit;
    TextView announce_text_tip_num;
    EditText announcement_content;
    RelativeLayout announcement_info_tip;
    private TextView black_count;
    private RelativeLayout black_list;
    View fix;
    private View mBack;
    private c mClickLiveBackgroundDialog;
    private c mClickLiveCoverDialog;
    private View mDoneButton;
    private TextView mDoneText;
    /**
     * Mirrors the last value given to setButtonEnabled so getIsEnable can report it without
     * querying the views.
     */
    private boolean mIsEnabled;
    private View mRoot;
    private LocateScrollView.OnSizeChangeListener mSizeChangeListener;
    private NavigationBar navigation_bar_view;
    private TbImageView room_background_one;
    private TbImageView room_background_three;
    private RelativeLayout room_background_three_layout;
    private TbImageView room_background_two;
    private RelativeLayout room_background_two_layout;
    private TbImageView room_cover_image;
    EditText room_name;
    RelativeLayout room_name_info_tip;
    private TextView room_name_text_tip_divider;
    private TextView room_name_text_tip_limit;
    TextView room_name_text_tip_num;
    LocateScrollView scroll_view;
    private ProgressBar setting_progress;
    LiveRoomSettingActivity mActivity = null;
    public static final int TYPE_REPLACE_COVER_OR_BACKGROUND = 0;
    public static final int TYPE_DISPLAY_BIG_IMAGE = 1;
    public static final int TYPE_DELETE = 2;
    /**
     * Set by the focus listeners; the onTextChanged handlers refresh a character counter only
     * while the matching flag is true, so text set from code while a field is unfocused leaves its
     * tip hidden.
     */
    boolean mRoomNameHasFocus = false;
    boolean mRoomAnnouceHasFocus = false;
    boolean mRoomIntroHasFocus = false;
    private boolean isVip = false;
    /**
     * Current values returned by the getters; the name and announcement watchers overwrite them
     * with trimmed text on every edit.
     */
    String mLiveName = "";
    String mLiveAnnounce = "";
    String mLiveIntro = "";
    /**
     * Integer view tags set on the three edit fields in initUI; showTextTip switches on them to
     * pick the length limit and the counter views to colour.
     */
    private static final int ROOM_NAME_TAG = 0;
    private static final int ROOM_ANNOUNCE_TAG = 1;
    private static final int ROOM_INTRO_TAG = 3;
    /**
     * Values last loaded through the setters; checkTextChanged compares the current values against
     * these.
     */
    String mOrignLiveName = "";
    String mOrignLiveAnnounce = "";
    String mOrignLiveIntro = "";
    /**
     * Set by the text watchers when a field's trimmed text differs from its original; together
     * with hasImageChanged it decides whether the done button is enabled.
     */
    boolean hasChanged = false;
    private boolean hasImageChanged = false;
    private static final int MAX_LABEL_LENGTH = 3;
    /**
     * Shared limit for the name and introduction: the setters cut longer input to this length and
     * showTextTip switches to the limit colour from this length on. MAX_ANNOUNCE_LENGTH plays the
     * same part for the announcement.
     */
    private static final int MAX_ROOM_NAME_AND_INTRO_LENGTH = 15;
    private static final int MIN_NAME_LENGTH = 2;
    private static final int MAX_ANNOUNCE_LENGTH = 20;
    boolean hasScrollToFixView = false;
    a.b mCancelCallBack = null;
    a.b mConfirmCallBack = null;
    private TextView intro_text_tip_divider;
    private TextView intro_text_tip_limit;
    TextView intro_text_tip_num;
    EditText introduction_content;
    RelativeLayout introduction_info_tip;
    private TextView label_name;
    private RelativeLayout label_info;

    /**
     * The layout must be set on the activity before initUI, since every findViewById there reads
     * from it.
     */
    public LiveRoomSettingView(LiveRoomSettingActivity activity) {
        super(activity.getPageContext());
        this.mActivity = activity;
        this.mActivity.setContentView(R.layout.live_room_setting_view);
        initUI(activity);
    }

    private void initUI(LiveRoomSettingActivity activity) {
        this.mRoot = activity.findViewById(R.id.container);
        this.navigation_bar_view = (NavigationBar) activity.findViewById(R.id.navigation_bar_view);
        this.mBack = this.navigation_bar_view.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON, activity);
        this.mDoneButton = this.navigation_bar_view.addCustomView(NavigationBar.ControlAlign.HORIZONTAL_RIGHT, R.layout.live_hot_list_nav_right, activity);
        this.mDoneText = (TextView) this.navigation_bar_view.findViewById(R.id.select_fruit_7_t);
        this.mDoneText.setText(activity.getPageContext().getString(R.string.group_update_done));
        as.b(this.mDoneText, R.color.night_divider, 1);
        // Clicks on the done view go to the activity; this class only enables or disables it
        // through setButtonEnabled.
        this.mDoneButton.setOnClickListener(activity);
        this.navigation_bar_view.setTitleText(R.string.live_room_setting);
        this.room_cover_image = (TbImageView) activity.findViewById(R.id.room_cover_image);
        this.room_cover_image.setOnClickListener(activity);
        this.room_background_two_layout = (RelativeLayout) activity.findViewById(R.id.room_background_two_layout);
        this.room_background_three_layout = (RelativeLayout) activity.findViewById(R.id.room_background_three_layout);
        this.room_background_one = (TbImageView) activity.findViewById(R.id.room_background_one);
        this.room_background_two = (TbImageView) activity.findViewById(R.id.room_background_two);
        this.room_background_three = (TbImageView) activity.findViewById(R.id.room_background_three);
        this.label_info = (RelativeLayout) activity.findViewById(R.id.label_info);
        this.label_name = (TextView) activity.findViewById(R.id.arrow_tips);
        this.room_name = (EditText) activity.findViewById(R.id.room_name);
        this.announcement_content = (EditText) activity.findViewById(R.id.announcement_content);
        // Tags must be Integers: showTextTip unboxes them, so a field reaching it without a tag
        // would fail there.
        this.room_name.setTag(ROOM_NAME_TAG);
        this.announcement_content.setTag(ROOM_ANNOUNCE_TAG);
        this.introduction_content = (EditText) activity.findViewById(R.id.introduction_content);
        this.introduction_content.setTag(ROOM_INTRO_TAG);
        this.black_count = (TextView) activity.findViewById(R.id.black_count);
        this.black_list = (RelativeLayout) activity.findViewById(R.id.black_list);
        this.black_list.setOnClickListener(activity);
        this.setting_progress = (ProgressBar) activity.findViewById(R.id.setting_progress);
        this.room_name_info_tip = (RelativeLayout) activity.findViewById(R.id.room_name_info_tip);
        this.room_name_text_tip_divider = (TextView) activity.findViewById(R.id.room_name_text_tip_divider);
        this.room_name_text_tip_num = (TextView) activity.findViewById(R.id.room_name_text_tip_num);
        this.room_name_text_tip_limit = (TextView) activity.findViewById(R.id.room_name_text_tip_limit);
        this.announcement_info_tip = (RelativeLayout) activity.findViewById(R.id.announcement_info_tip);
        this.announce_text_tip_divider = (TextView) activity.findViewById(R.id.announce_text_tip_divider);
        this.announce_text_tip_limit = (TextView) activity.findViewById(R.id.announce_text_tip_limit);
        this.announce_text_tip_num = (TextView) activity.findViewById(R.id.announce_text_tip_num);
        this.introduction_info_tip = (RelativeLayout) activity.findViewById(R.id.introduction_info_tip);
        this.intro_text_tip_divider = (TextView) activity.findViewById(R.id.mygame_delete_ll);
        this.intro_text_tip_limit = (TextView) activity.findViewById(R.id.mygame_delete);
        this.intro_text_tip_num = (TextView) activity.findViewById(R.id.tv_mygame_details);
        this.scroll_view = (LocateScrollView) activity.findViewById(R.id.frs_app_desc);
        this.fix = activity.findViewById(R.id.fix);
        // initListener must come before setOnSizeChangeListener below, which reads the listener it
        // creates; swapping them would pass null.
        initListener();
        initClickLiveCoverDialog();
        initClickBackgroundDialog();
        this.scroll_view.setOnSizeChangeListener(this.mSizeChangeListener);
        this.label_info.setOnClickListener(activity);
        this.room_background_one.setOnClickListener(activity);
        this.room_background_two.setOnClickListener(activity);
        this.room_background_three.setOnClickListener(activity);
        // Both change flags are still false here, so the done button starts disabled.
        updateDoneButton();
    }

    private void initListener() {
        this.mSizeChangeListener = new LocateScrollView.OnSizeChangeListener() {
            @Override
            public void onScrollViewSizeChange(int l, int t, int oldl, int oldt) {
                // Padding comes from the ds4 dimension and is passed with fix to scrollToView; a
                // grown or unchanged height calls scrollToView with null and 0 instead.
                int padding = LiveRoomSettingView.this.mActivity.getResources().getDimensionPixelSize(R.dimen.ds4);
                // The scroll view shrank (e.g. soft keyboard shown): keep the fix view visible
                if (t - oldt < 0) {
                    LiveRoomSettingView.this.scroll_view.scrollToView(LiveRoomSettingView.this.fix, padding);
                } else {
                    LiveRoomSettingView.this.scroll_view.scrollToView(null, 0);
                }
            }
        };
        this.room_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is the raw length, spaces included, so "ab " shows 3. Text for which
                // StringUtils.isNull is true leaves the tip as it was.
                if (LiveRoomSettingView.this.mRoomNameHasFocus) {
                    String str = String.valueOf(LiveRoomSettingView.this.room_name.getText());
                    if (!StringUtils.isNull(str)) {
                        int length = str.length();
                        LiveRoomSettingView.this.room_name_text_tip_num.setText(String.valueOf(length));
                        LiveRoomSettingView.this.room_name_info_tip.setVisibility(View.VISIBLE);
                        LiveRoomSettingView.this.showTextTip(LiveRoomSettingView.this.room_name);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    String str = String.valueOf(s);
                    // Compares the trimmed text with the original. The live value always follows
                    // the field. hasChanged is never reset here or anywhere in this class, so
                    // editing back to the original leaves it true.
                    if (!(LiveRoomSettingView.this.mOrignLiveName == null || str == null || LiveRoomSettingView.this.mOrignLiveName.equals(str.trim()))) {
                        LiveRoomSettingView.this.hasChanged = true;
                    }
                    // Stored trimmed, so getLiveRoomName never returns outer spaces: typing "  my
                    // room " stores "my room" while the field itself keeps the spaces.
                    LiveRoomSettingView.this.mLiveName = str.trim();
                    // Runs on every edit, including the setText calls made by the setters, so the
                    // button follows hasChanged at once.
                    LiveRoomSettingView.this.updateDoneButton();
                }
            }
        });
        this.room_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus clears the flag first, which stops onTextChanged from showing the
                // tip again, and then hides it; hidePad relies on this by clearing focus on each
                // field.
                if (!hasFocus) {
                    LiveRoomSettingView.this.mRoomNameHasFocus = false;
                    LiveRoomSettingView.this.room_name_info_tip.setVisibility(View.GONE);
                    return;
                }
                // On gaining focus the counter is filled from the current text right away, without
                // waiting for an edit.
                LiveRoomSettingView.this.mRoomNameHasFocus = true;
                String str = String.valueOf(LiveRoomSettingView.this.room_name.getText());
                if (!StringUtils.isNull(str)) {
                    int length = str.length();
                    LiveRoomSettingView.this.room_name_text_tip_num.setText(String.valueOf(length));
                    LiveRoomSettingView.this.room_name_info_tip.setVisibility(View.VISIBLE);
                    LiveRoomSettingView.this.showTextTip(LiveRoomSettingView.this.room_name);
                }
            }
        });
        this.announcement_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (LiveRoomSettingView.this.mRoomAnnouceHasFocus) {
                    String str = String.valueOf(LiveRoomSettingView.this.announcement_content.getText());
                    if (!StringUtils.isNull(str)) {
                        int length = str.length();
                        LiveRoomSettingView.this.announce_text_tip_num.setText(String.valueOf(length));
                        LiveRoomSettingView.this.announcement_info_tip.setVisibility(View.VISIBLE);
                        LiveRoomSettingView.this.showTextTip(LiveRoomSettingView.this.announcement_content);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    String str = String.valueOf(s);
                    // Mirrors the name watcher, using the announcement's original and current
                    // value; equal trimmed text leaves hasChanged as it was.
                    if (!(LiveRoomSettingView.this.mOrignLiveAnnounce == null || str == null || LiveRoomSettingView.this.mOrignLiveAnnounce.equals(str.trim()))) {
                        LiveRoomSettingView.this.hasChanged = true;
                    }
                    LiveRoomSettingView.this.mLiveAnnounce = str.trim();
                    LiveRoomSettingView.this.updateDoneButton();
                }
            }
        });
        // The announcement's focus handling and all handling for the introduction field are given
        // to separate listener classes that receive this view.
        this.announcement_content.setOnFocusChangeListener(new SettingsAnnouncementFocusListener(this));
        this.introduction_content.addTextChangedListener(new SettingsIntroWatcher(this));
        this.introduction_content.setOnFocusChangeListener(new SettingsIntroFocusListener(this));
    }

    /**
     * Colours the counter, divider and limit texts of one field by its raw length, spaces counted.
     * A name or intro of 14 characters keeps cp_cont_d while 15 switches to
     * person_change_up_limit_text; the announcement switches at 20. A null field does nothing, and
     * a tag other than the three known ones falls to default and changes nothing.
     */
    final void showTextTip(EditText et) {
        int color;
        if (et != null) {
            int tag = ((Integer) et.getTag()).intValue();
            int length = et.getText().toString().length();
            switch (tag) {
                case ROOM_NAME_TAG:
                    if (length >= MAX_ROOM_NAME_AND_INTRO_LENGTH) {
                        color = as.getColor(R.color.person_change_up_limit_text);
                    } else {
                        color = as.getColor(R.color.cp_cont_d);
                    }
                    this.room_name_text_tip_num.setTextColor(color);
                    this.room_name_text_tip_divider.setTextColor(color);
                    this.room_name_text_tip_limit.setTextColor(color);
                    return;
                case ROOM_ANNOUNCE_TAG:
                    if (length >= MAX_ANNOUNCE_LENGTH) {
                        color = as.getColor(R.color.person_change_up_limit_text);
                    } else {
                        color = as.getColor(R.color.cp_cont_d);
                    }
                    this.announce_text_tip_num.setTextColor(color);
                    this.announce_text_tip_divider.setTextColor(color);
                    this.announce_text_tip_limit.setTextColor(color);
                    return;
                default:
                    return;
                case ROOM_INTRO_TAG:
                    if (length >= MAX_ROOM_NAME_AND_INTRO_LENGTH) {
                        color = as.getColor(R.color.person_change_up_limit_text);
                    } else {
                        color = as.getColor(R.color.cp_cont_d);
                    }
                    this.intro_text_tip_num.setTextColor(color);
                    this.intro_text_tip_divider.setTextColor(color);
                    this.intro_text_tip_limit.setTextColor(color);
                    return;
            }
        }
    }

    private void setButtonEnabled(boolean enabled) {
        this.mIsEnabled = enabled;
        this.mDoneButton.setEnabled(enabled);
        this.mDoneText.setEnabled(enabled);
    }

    /**
     * Enabled when either text or image changes are recorded; setImageHasChanged(false) disables
     * the button only when no text change was recorded.
     */
    final void updateDoneButton() {
        if (this.hasChanged || this.hasImageChanged) {
            setButtonEnabled(true);
        } else {
            setButtonEnabled(false);
        }
    }

    public View getDoneButton() {
        return this.mDoneButton;
    }

    public TbImageView getRoomCoverView() {
        return this.room_cover_image;
    }

    public TbImageView getFirstBackgroundView() {
        return this.room_background_one;
    }

    public TbImageView getSecondBackgroundView() {
        return this.room_background_two;
    }

    public TbImageView getThirdBackgroundView() {
        return this.room_background_three;
    }

    public View getBack() {
        return this.mBack;
    }

    public void setCancelCallBack(a.b callBack) {
        this.mCancelCallBack = callBack;
    }

    public void setConfirmCallBack(a.b callBack) {
        this.mConfirmCallBack = callBack;
    }

    /**
     * Builds the menu on first use if the one created in initUI is missing; otherwise each call
     * returns the same instance.
     */
    public c getLiveCoverDialog() {
        if (this.mClickLiveCoverDialog == null) {
            initClickLiveCoverDialog();
        }
        return this.mClickLiveCoverDialog;
    }

    public c getLiveBackgroundDialog() {
        if (this.mClickLiveBackgroundDialog == null) {
            initClickBackgroundDialog();
        }
        return this.mClickLiveBackgroundDialog;
    }

    public RelativeLayout getBlackLay() {
        return this.black_list;
    }

    /**
     * Null info falls back to an empty url, which refreshBackground turns into the add-photo
     * placeholder.
     */
    public void setLiveRoomCover(LiveRoomSettingModel.RoomImageInfo imageInfo) {
        String smallImageUrl = imageInfo != null ? imageInfo.smallImageUrl : "";
        refreshBackground(smallImageUrl, this.room_cover_image);
    }

    /**
     * The length test uses trimmed text but the cut applies to the raw string. With 2 leading
     * spaces and 15 letters the trimmed length is 15, so the result is the 2 spaces plus 13
     * letters; a raw 17-character name with only 14 non-space characters passes uncut.
     */
    public void setLiveRoomName(String name) {
        if (StringUtils.isNull(name)) {
            name = "";
        } else if (name.trim().length() >= MAX_ROOM_NAME_AND_INTRO_LENGTH) {
            name = name.substring(0, MAX_ROOM_NAME_AND_INTRO_LENGTH);
        }
        this.mLiveName = name;
        // The original is set before setText so the watcher fired by setText compares against the
        // new original; reversing the order would let a load that differs from the previously
        // loaded name set hasChanged.
        this.mOrignLiveName = this.mLiveName;
        this.room_name.setText(name);
    }

    public String getLiveRoomName() {
        return this.mLiveName;
    }

    /**
     * Same null handling and trimmed-length cut as setLiveRoomName, with MAX_ANNOUNCE_LENGTH; the
     * text reaches the field through setAnnouncement.
     */
    public void setLiveRoomAnnounce(String announce) {
        if (StringUtils.isNull(announce)) {
            announce = "";
        } else if (announce.trim().length() >= MAX_ANNOUNCE_LENGTH) {
            announce = announce.substring(0, MAX_ANNOUNCE_LENGTH);
        }
        this.mLiveAnnounce = announce;
        // Set before the field changes, for the same reason as in setLiveRoomName.
        this.mOrignLiveAnnounce = this.mLiveAnnounce;
        setAnnouncement(this.mLiveAnnounce);
    }

    public String getLiveRoomAnnounce() {
        return this.mLiveAnnounce;
    }

    public void setLiveRoomLabelName(String labelName) {
        if (!StringUtils.isNull(labelName)) {
            labelName = labelName.trim();
        } else {
            labelName = "";
        }
        // The label is trimmed and passed with MAX_LABEL_LENGTH. Null or empty input
        // shows an empty label.
        this.label_name.setText(UtilHelper.getFixedText(labelName, MAX_LABEL_LENGTH, false));
    }

    /**
     * Fills up to three background slots by list index, reading only smallImageUrl. Non-VIP: only
     * slot one is touched, from element 0. VIP: with one image slot one shows it, slot two shows
     * the add-photo placeholder and slot three is hidden; with two images slot three becomes the
     * placeholder; with three or more the first three fill all slots and the rest are ignored.
     */
    public void setLiveRoomSmallBackgroud(List<LiveRoomSettingModel.RoomImageInfo> images) {
        // A null or empty list puts the placeholder in slot one; for VIP it also hides slots two
        // and three.
        if (images == null || images.size() == 0) {
            refreshBackground(null, this.room_background_one);
            if (this.isVip) {
                this.room_background_two_layout.setVisibility(View.GONE);
                this.room_background_two.setVisibility(View.GONE);
                this.room_background_three_layout.setVisibility(View.GONE);
                this.room_background_three.setVisibility(View.GONE);
                return;
            }
            return;
        }
        int imageArraySize = images.size();
        if (this.isVip) {
            if (imageArraySize == 1) {
                // A null first element returns with no view changed.
                if (images.get(0) != null) {
                    refreshBackground(images.get(0).smallImageUrl, this.room_background_one);
                    refreshBackground(null, this.room_background_two);
                    this.room_background_two_layout.setVisibility(View.VISIBLE);
                    this.room_background_two.setVisibility(View.VISIBLE);
                    this.room_background_three_layout.setVisibility(View.GONE);
                    this.room_background_three.setVisibility(View.GONE);
                    return;
                }
                return;
            } else if (imageArraySize == 2) {
                // A null element leaves its own slot's image as it was; the other slots still
                // update.
                if (images.get(0) != null) {
                    refreshBackground(images.get(0).smallImageUrl, this.room_background_one);
                }
                if (images.get(1) != null) {
                    refreshBackground(images.get(1).smallImageUrl, this.room_background_two);
                }
                this.room_background_three_layout.setVisibility(View.VISIBLE);
                this.room_background_three.setVisibility(View.VISIBLE);
                refreshBackground(null, this.room_background_three);
                return;
            } else {
                if (images.get(0) != null) {
                    refreshBackground(images.get(0).smallImageUrl, this.room_background_one);
                }
                if (images.get(1) != null) {
                    refreshBackground(images.get(1).smallImageUrl, this.room_background_two);
                }
                if (images.get(2) != null) {
                    refreshBackground(images.get(2).smallImageUrl, this.room_background_three);
                }
                this.room_background_two_layout.setVisibility(View.VISIBLE);
                this.room_background_two.setVisibility(View.VISIBLE);
                this.room_background_three_layout.setVisibility(View.VISIBLE);
                this.room_background_three.setVisibility(View.VISIBLE);
                return;
            }
        } else if (images.get(0) != null) {
            refreshBackground(images.get(0).smallImageUrl, this.room_background_one);
        }
    }

    /**
     * A null view is ignored. A null or empty url sets both default resources to 0 and shows the
     * icon_live_add_photo_n drawable; a non-empty url clears the current drawable first and then
     * passes the url to d with 10 and true.
     */
    public void refreshBackground(String url, TbImageView backgroundView) {
        if (backgroundView != null) {
            if (TextUtils.isEmpty(url)) {
                backgroundView.setDefaultResource(0);
                backgroundView.setDefaultBgResource(0);
                backgroundView.setImageDrawable(this.mActivity.getResources().getDrawable(R.drawable.icon_live_add_photo_n));
                return;
            }
            backgroundView.setImageDrawable(null);
            backgroundView.d(url, 10, true);
        }
    }

    /**
     * TextUtils.isEmpty treats null as empty, so null reaches the field as an empty string;
     * setText then runs the announcement watcher.
     */
    public void setAnnouncement(String announcement) {
        if (TextUtils.isEmpty(announcement)) {
            announcement = "";
        }
        this.announcement_content.setText(announcement);
    }

    /**
     * Only a true argument has an effect: it shows slots two and three and sets isVip. Passing
     * false neither hides them nor clears the flag, so isVip can only go from false to true.
     */
    public void setIsVip(boolean isVip) {
        if (isVip) {
            this.room_background_two_layout.setVisibility(View.VISIBLE);
            this.room_background_two.setVisibility(View.VISIBLE);
            this.room_background_three_layout.setVisibility(View.VISIBLE);
            this.room_background_three.setVisibility(View.VISIBLE);
            this.isVip = isVip;
        }
    }

    public boolean isVip() {
        return this.isVip;
    }

    public boolean checkTextChanged() {
        // True only when hasChanged is set and at least one field now differs from its original,
        // an empty original included.
        return (this.hasChanged && !this.mOrignLiveName.equals(this.mLiveName)) || (this.hasChanged && !this.mOrignLiveAnnounce.equals(this.mLiveAnnounce)) || (this.hasChanged && !this.mOrignLiveIntro.equals(this.mLiveIntro));
    }

    /**
     * Valid means at least MIN_NAME_LENGTH long once trimmed. checkText runs first and may trim the
     * field, so the length test sees the trimmed text. For example, "  a" and "a" both fail.
     */
    public boolean checkLiveRoomNameValid() {
        checkText(this.room_name);
        return this.room_name.getText().length() >= MIN_NAME_LENGTH;
    }

    /**
     * The prompt uses group_update_alert_save; the group_update_done button is handled by
     * SavePromptConfirmListener and the group_update_canel button by SavePromptCancelListener,
     * each given this view.
     */
    public void showDialog() {
        new a(this.mActivity.getPageContext().getPageActivity()).ai(false).bG(R.string.group_update_alert_save).a(R.string.group_update_done, new SavePromptConfirmListener(this)).b(R.string.group_update_canel, new SavePromptCancelListener(this)).b(this.mActivity.getPageContext()).tf();
    }

    /**
     * Zero or negative counts blank the text; a positive count, for example 3, is formatted into
     * the black_list_member string.
     */
    public void setBlackCount(int count) {
        if (count <= 0) {
            this.black_count.setText("");
            return;
        }
        this.black_count.setText(String.format(this.mActivity.getPageContext().getString(R.string.black_list_member), Integer.valueOf(count)));
    }

    public void showProgress() {
        this.setting_progress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        this.setting_progress.setVisibility(View.GONE);
    }

    /**
     * Only hides the progress bar; views and listeners are left in place.
     */
    public void onDestroy() {
        hideProgress();
    }

    public boolean getIsEnable() {
        return this.mIsEnabled;
    }

    /**
     * Focus is cleared before the HidenSoftKeyPad calls, so the name field's focus listener sees
     * the loss and hides its counter.
     */
    public void hidePad() {
        this.room_name.clearFocus();
        this.announcement_content.clearFocus();
        this.introduction_content.clearFocus();
        HidenSoftKeyPad(this.room_name);
        HidenSoftKeyPad(this.announcement_content);
        HidenSoftKeyPad(this.introduction_content);
    }

    public EditText getNameEditText() {
        return this.room_name;
    }

    public EditText getAnnouncementEditText() {
        return this.announcement_content;
    }

    /**
     * Trims the field in place when it has leading or trailing whitespace, moves the cursor to the
     * end and returns false; returns true when nothing was trimmed. For example "  ab " becomes
     * "ab", the cursor goes to 2 and the result is false. The setText here runs the field's
     * watchers again, though the stored trimmed value stays the same.
     */
    public static boolean checkText(EditText et) {
        String liveRoomText = String.valueOf(et.getText());
        int liveRoomLength = liveRoomText.length();
        String finalText = liveRoomText.trim();
        int finalLength = finalText.length();
        if (finalLength < liveRoomLength) {
            et.setText(finalText);
            et.setSelection(finalLength);
            return false;
        }
        return true;
    }

    public RelativeLayout getLabelInfo() {
        return this.label_info;
    }

    /**
     * Same null handling and trimmed-length cut as setLiveRoomName with the shared limit of 15,
     * and the original is again set before setText.
     */
    public void setliveRoomIntro(String miniIntro) {
        if (StringUtils.isNull(miniIntro)) {
            miniIntro = "";
        } else if (miniIntro.trim().length() >= MAX_ROOM_NAME_AND_INTRO_LENGTH) {
            miniIntro = miniIntro.substring(0, MAX_ROOM_NAME_AND_INTRO_LENGTH);
        }
        this.mLiveIntro = miniIntro;
        this.mOrignLiveIntro = this.mLiveIntro;
        this.introduction_content.setText(this.mLiveIntro);
    }

    public String getLiveRoomIntro() {
        return this.mLiveIntro;
    }

    /**
     * Records the image flag and refreshes the done button at once, so the button reflects it
     * without waiting for a text edit.
     */
    public void setImageHasChanged(boolean hasImageChanged) {
        this.hasImageChanged = hasImageChanged;
        updateDoneButton();
    }

    public boolean getImageHasChanged() {
        return this.hasImageChanged;
    }

    /**
     * Skin type 1 is passed on as true, then the layout mode is given mRoot, and the done button
     * gets the same night_divider call used on its text in initUI.
     */
    public void onChangeSkinType(int skinType) {
        this.navigation_bar_view.onChangeSkinType(this.mActivity.getPageContext(), skinType);
        this.mActivity.getLayoutMode().ac(skinType == 1);
        this.mActivity.getLayoutMode().k(this.mRoot);
        as.b(this.mDoneButton, R.color.night_divider, 1);
    }

    /**
     * The names array is built on every call, but the object is created and given the names and
     * the activity only while the field is null, so repeated calls keep the first instance.
     */
    private void initClickLiveCoverDialog() {
        String[] names = {this.mActivity.getPageContext().getString(R.string.change_live_room_cover), this.mActivity.getPageContext().getString(R.string.display_big_image)};
        if (this.mClickLiveCoverDialog == null) {
            this.mClickLiveCoverDialog = new c(this.mContext.getPageActivity());
            this.mClickLiveCoverDialog.a(names, this.mActivity);
            this.mClickLiveCoverDialog.d(this.mContext);
        }
    }

    private void initClickBackgroundDialog() {
        // Item order matches TYPE_REPLACE_COVER_OR_BACKGROUND, TYPE_DISPLAY_BIG_IMAGE and
        // TYPE_DELETE (0, 1, 2). Keep them aligned when reordering. The cover dialog uses only the
        // first two.
        String[] names = {this.mActivity.getPageContext().getString(R.string.replace_live_romm_background), this.mActivity.getPageContext().getString(R.string.display_big_image), this.mActivity.getPageContext().getString(R.string.msg_delete)};
        // Like the cover menu, it is built once here and then reused by getLiveBackgroundDialog.
        if (this.mClickLiveBackgroundDialog == null) {
            this.mClickLiveBackgroundDialog = new c(this.mContext.getPageActivity());
            this.mClickLiveBackgroundDialog.a(names, this.mActivity);
            this.mClickLiveBackgroundDialog.d(this.mContext);
        }
    }
}
