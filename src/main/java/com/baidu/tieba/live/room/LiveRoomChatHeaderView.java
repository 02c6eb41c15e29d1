/*
 * A live chat room's header, built as a RelativeLayout. It shows the announcer's avatar, name,
 * grade, VIP flag, signature, listener count and like counter, and a pager of room backgrounds
 * that rotates on a timer. It also shows a live-state icon and prompt chosen by the viewer's role
 * and the live type code, a three-step countdown animation, and for a while the picture from a
 * published chat message. One Handler carries both timed jobs: message 1 advances the background
 * pager and message 2 hides the published picture. mIsHost, mLiveType, mRoomBgCount and
 * mCurrentBgPosition are read by nearly every method. No child view exists until setPageContext
 * has run init, so it must be called before anything else.
 */
package com.baidu.tieba.live.room;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.adp.lib.h.b;
import com.baidu.adp.lib.util.BdLog;
import com.baidu.adp.lib.util.StringUtils;
import com.baidu.adp.lib.util.d;
import com.baidu.adp.lib.util.k;
import com.baidu.adp.widget.a.a;
import com.baidu.tbadk.TbPageContext;
import com.baidu.tbadk.core.util.LocalViewSize;
import com.baidu.tbadk.core.util.ag;
import com.baidu.tbadk.core.util.as;
import com.baidu.tbadk.core.util.c;
import com.baidu.tbadk.core.view.HeadImageView;
import com.baidu.tbadk.widget.TbImageView;
import com.baidu.tieba.R;
import com.baidu.tieba.im.message.chat.ChatMessage;
import com.baidu.tieba.im.util.h;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import protobuf.Photo;

/**
 * Apart from the getters, every public method reads a child view that init assigns, so none can
 * run before setPageContext.
 */
public class LiveRoomChatHeaderView extends RelativeLayout {
    /**
     * Set in the static block to 15 s, that is 15000 ms. It is the default gap between background
     * page turns.
     */
    private static final long AUTO_UPDATE_HEADER_BG_DELAY_MILLIS;
    /**
     * The baseline interval. setBgRotateSecs compares against it to decide whether to act and
     * whether to reschedule at once.
     */
    private static final int AUTO_UPDATE_HEADER_BG_DELAY_SECS = 15;
    /**
     * Set to 10 s (10000 ms). It is the delay after a published message before its picture is
     * hidden again.
     */
    private static final long CLEAR_PUBLISH_SHOW_PIC_DELAY_MILLIS;
    /**
     * One second (1000 ms). It is the length of each scale pass of the countdown animation, so
     * each displayed digit lasts one second.
     */
    private static final long LIVE_COUNT_DOWN_TIME;
    /**
     * The first digit shown by startTimeCountDownAnim. onAnimationRepeat then decrements it.
     */
    private static final int LIVE_MAX_COUNT_DOWN = 3;
    /**
     * Handler code that turns the background pager one page forward and reschedules itself.
     */
    private static final int MSG_AUTO_UPDATE_ROOM_HEADER_BG = 1;
    /**
     * Handler code that hides the published picture and restores the live-state row.
     */
    private static final int MSG_CLEAR_PUBLISH_SHOW_PIC = 2;
    private ImageView announcer_grade;
    private HeadImageView announcer_head_view;
    private TextView announcer_name;
    private ImageView announcer_vip_flag;
    private View bottom_shadow_view;
    private View full_shadow_view;
    private View header_bg_layout;
    ScrollableViewPager header_bg_view_pager;
    private TextView live_announcer_signature;
    private View live_info_layout;
    private TextView live_like_for_announcer_count;
    private View live_like_for_announcer_layout;
    private TextView live_like_for_spectator_count;
    private ImageView live_like_for_spectator_icon;
    private View live_like_for_spectator_layout;
    private TextView live_like_for_spectator_prompt;
    private View live_play_state_layout;
    private View live_play_state_layout_bg;
    private ImageView live_room_info_setting;
    private TextView live_room_user_count;
    ImageView live_state;
    TextView live_state_prompt;
    TextView live_time_count_down;
    private ProgressBar loading_progress_bar;
    private LiveRoomBgPagerAdapter mBgPagerAdapter;
    private Animation mCountDownAnimation;
    private boolean mIsVip;
    private View mRootView;
    TbImageView publish_image_show;
    View publish_image_show_layout;
    /**
     * Chooses between the announcer (host) and spectator views and behaviour. setHost sets it and
     * re-applies the UI.
     */
    private boolean mIsHost = false;
    /**
     * Starts at 2 and only changes through setData for spectators, where 1 means the room is
     * already liked.
     */
    private int mLikeType = 2;
    /**
     * Live status code, 1 by default. The host and spectator switch statements map it to icons and
     * prompts, and type 3 counts as started.
     */
    int mLiveType = 1;
    /**
     * Cleared on detach and set again on attach. While false, no code path schedules a new
     * rotation message.
     */
    boolean mCanUpdateRoomBg = true;
    /**
     * Index of the background page last accepted by the pager listener. It is reset to 0 whenever
     * the list is replaced or rotation is cleared.
     */
    int mCurrentBgPosition = 0;
    /**
     * Number of background photos. It is the modulo divisor for rotation, which only runs when
     * canScrollBackgrounds sees more than one, so the divisor is never 0 there.
     */
    int mRoomBgCount = 0;
    long mBgRotateMillis = AUTO_UPDATE_HEADER_BG_DELAY_MILLIS;
    /**
     * Shown listener count, never below 1. A reported count of 0 or 1 leaves the last larger value
     * on screen.
     */
    private int mCurrentListeners = 1;
    /**
     * Runs on the looper of the thread that built this view. Both timed messages land here.
     */
    private final Handler.Callback mCallback = new Handler.Callback() {
        @Override // android.os.Handler.Callback
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AUTO_UPDATE_ROOM_HEADER_BG:
                    // Hosts, and rooms with fewer than two backgrounds, stop here, and because
                    // nothing is rescheduled the rotation ends.
                    if (LiveRoomChatHeaderView.this.canScrollBackgrounds()) {
                        // The position wraps at the end. With 3 backgrounds and current position
                        // 2, (2+1)%3 selects page 0. The page change also updates
                        // mCurrentBgPosition through the pager listener.
                        header_bg_view_pager.setCurrentItem((mCurrentBgPosition + 1) % mRoomBgCount, true);
                        if (mCanUpdateRoomBg) {
                            // Removing before sending keeps at most one rotation message pending,
                            // even though onPageSelected may already have queued one.
                            mHandler.removeMessages(MSG_AUTO_UPDATE_ROOM_HEADER_BG);
                            mHandler.sendEmptyMessageDelayed(MSG_AUTO_UPDATE_ROOM_HEADER_BG, mBgRotateMillis);
                        }
                    }
                    return true;
                case MSG_CLEAR_PUBLISH_SHOW_PIC:
                    publish_image_show_layout.setVisibility(View.GONE);
                    publish_image_show.setImageDrawable(null);
                    // The live-state block that the picture hid shows again as the role and type
                    // have it.
                    if (mIsHost) {
                        showAnnouncerLiveStatusUI();
                    } else {
                        showSpectatorLiveStateUI();
                    }
                    return true;
                default:
                    return true;
            }
        }
    };
    final Handler mHandler = new Handler(this.mCallback);
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        // Accepts forward moves, a wrap to page 0, and a jump from page 0 to the last page. Any
        // other backward move is animated back to the current page. For example, with 4 pages and
        // current page 2, a swipe to page 1 is undone.
        @Override // android.support.v4.view.ViewPager.OnPageChangeListener
        public void onPageSelected(int position) {
            if (mCurrentBgPosition != position) {
                if ((mCurrentBgPosition == 0 && position == mRoomBgCount + (-1)) || position > mCurrentBgPosition || position == 0) {
                    mCurrentBgPosition = position;
                    if (mCanUpdateRoomBg) {
                        mHandler.removeMessages(MSG_AUTO_UPDATE_ROOM_HEADER_BG);
                        mHandler.sendEmptyMessageDelayed(MSG_AUTO_UPDATE_ROOM_HEADER_BG, mBgRotateMillis);
                        return;
                    }
                    return;
                }
                // The snap-back selects the page that is already current, so the listener's
                // equality check ignores the resulting callback.
                header_bg_view_pager.setCurrentItem(mCurrentBgPosition, true);
            }
        }

        @Override // android.support.v4.view.ViewPager.OnPageChangeListener
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override // android.support.v4.view.ViewPager.OnPageChangeListener
        public void onPageScrollStateChanged(int state) {
        }
    };
    private Animation.AnimationListener mAnimationListener = new Animation.AnimationListener() {
        // Hides the icon and prompt so only the shrinking digit is visible during the countdown.
        @Override // android.view.animation.Animation.AnimationListener
        public void onAnimationStart(Animation animation) {
            live_time_count_down.setVisibility(View.VISIBLE);
            live_state_prompt.setVisibility(View.GONE);
            live_state.setVisibility(View.GONE);
        }

        // With repeat count 3 the animation runs four one-second passes and this fires three
        // times, so the text goes 3, 2, 1, 0. The text must be numeric or parseInt throws.
        @Override // android.view.animation.Animation.AnimationListener
        public void onAnimationRepeat(Animation animation) {
            // Each repeat is one second more: the digit counts down by one.
            live_time_count_down.setText(String.valueOf(Integer.parseInt(live_time_count_down.getText().toString()) - 1));
        }

        // After the last pass the countdown gives way to the loading spinner, and the state icon
        // and prompt stay hidden.
        @Override // android.view.animation.Animation.AnimationListener
        public void onAnimationEnd(Animation animation) {
            live_time_count_down.clearAnimation();
            live_time_count_down.setVisibility(View.GONE);
            loading_progress_bar.setVisibility(View.VISIBLE);
            live_state_prompt.setVisibility(View.GONE);
            live_state.setVisibility(View.GONE);
        }
    };

    static {
        // The millisecond constants are derived here from their second values: 1 s, 15 s and 10 s.
        LIVE_COUNT_DOWN_TIME = TimeUnit.SECONDS.toMillis(1L);
        AUTO_UPDATE_HEADER_BG_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(AUTO_UPDATE_HEADER_BG_DELAY_SECS);
        CLEAR_PUBLISH_SHOW_PIC_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(10L);
    }

    /**
     * None of the constructors inflates the layout; that happens in init through setPageContext.
     */
    public LiveRoomChatHeaderView(Context context) {
        super(context);
    }

    public LiveRoomChatHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveRoomChatHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Ignores zero, negative values and exactly 15. For example, 5 replaces the pending turn with
     * one due in 5000 ms. A value such as 30 is only stored, so the already pending 15 s turn
     * still fires and later turns use 30000 ms.
     */
    public void setBgRotateSecs(int secs) {
        if (secs <= 0 || secs == AUTO_UPDATE_HEADER_BG_DELAY_SECS) {
            return;
        }
        this.mBgRotateMillis = TimeUnit.SECONDS.toMillis(secs);
        if (this.mCanUpdateRoomBg && secs < AUTO_UPDATE_HEADER_BG_DELAY_SECS) {
            this.mHandler.removeMessages(MSG_AUTO_UPDATE_ROOM_HEADER_BG);
            this.mHandler.sendEmptyMessageDelayed(MSG_AUTO_UPDATE_ROOM_HEADER_BG, this.mBgRotateMillis);
        }
    }

    /**
     * Returns the like control that belongs to the current role, so callers must read it after
     * setHost.
     */
    public View getLiveRoomLike() {
        return this.mIsHost ? this.live_like_for_announcer_layout : this.live_like_for_spectator_layout;
    }

    public ImageView getSettingButton() {
        return this.live_room_info_setting;
    }

    public ImageView getAnchorImg() {
        return this.live_state;
    }

    /**
     * True only for live types 1 and 6, the codes for which the host UI shows the start icon.
     */
    public boolean canRecordState() {
        return this.mLiveType == 1 || this.mLiveType == 6;
    }

    public View getLiveStateView() {
        return this.live_state;
    }

    /**
     * Returns the same view as getLiveStateView and getAnchorImg.
     */
    public View getLiveStopHost() {
        return this.live_state;
    }

    public HeadImageView getHeaderImage() {
        return this.announcer_head_view;
    }

    public View getLiveSettingView() {
        return this.live_room_info_setting;
    }

    /**
     * Exactly one of the two shadows is visible at any time.
     */
    public void toggleFullAndBottomShadowSwitch(boolean isFullShadow) {
        this.full_shadow_view.setVisibility(isFullShadow ? View.VISIBLE : View.GONE);
        this.bottom_shadow_view.setVisibility(!isFullShadow ? View.VISIBLE : View.GONE);
    }

    public void showLivePlayStateLayoutBg(boolean isShowLivePlayStateLayoutBg) {
        this.live_play_state_layout_bg.setVisibility(isShowLivePlayStateLayoutBg ? View.VISIBLE : View.GONE);
    }

    /**
     * The page context is not used. Calling this runs init, which inflates and binds every child
     * view.
     */
    public void setPageContext(TbPageContext<?> pageContext) {
        init(getContext());
    }

    private void init(Context context) {
        this.mRootView = LayoutInflater.from(context).inflate(R.layout.live_room_chat_head_view, this, true);
        this.live_info_layout = this.mRootView.findViewById(R.id.live_info_layout);
        this.header_bg_layout = this.mRootView.findViewById(R.id.header_bg_layout);
        // Tries one bitmap source and then a second if the first returns null. If both return
        // null, the layout keeps its background from the XML.
        Bitmap bitmap = as.cx(R.drawable.bg_live_room_header_view);
        if (bitmap == null) {
            bitmap = as.cy(R.drawable.bg_live_room_header_view);
        }
        if (bitmap != null) {
            this.header_bg_layout.setBackgroundDrawable(new BitmapDrawable(bitmap));
        }
        this.header_bg_view_pager = (ScrollableViewPager) this.mRootView.findViewById(R.id.header_bg_view_pager);
        this.mBgPagerAdapter = new LiveRoomBgPagerAdapter(context);
        this.header_bg_view_pager.setAdapter(this.mBgPagerAdapter);
        // The listener enforces forward-only paging and restarts the rotation timer.
        this.header_bg_view_pager.setOnPageChangeListener(this.mOnPageChangeListener);
        this.announcer_head_view = (HeadImageView) this.mRootView.findViewById(R.id.announcer_head_view);
        // The avatar is drawn square with a 4-unit border and centre crop, and without a GIF icon.
        this.announcer_head_view.setAutoChangeStyle(false);
        this.announcer_head_view.setIsRound(false);
        this.announcer_head_view.setGifIconSupport(false);
        this.announcer_head_view.setDefaultScaleType(ImageView.ScaleType.CENTER_CROP);
        this.announcer_head_view.setDrawBorder(true);
        this.announcer_head_view.setBorderColor(getResources().getColor(R.color.cp_bg_line_d));
        this.announcer_head_view.setBorderWidth(k.d(context, R.dimen.ds4));
        this.announcer_vip_flag = (ImageView) this.mRootView.findViewById(R.id.announcer_vip_flag);
        this.announcer_grade = (ImageView) this.mRootView.findViewById(R.id.announcer_grade);
        this.live_room_info_setting = (ImageView) this.mRootView.findViewById(R.id.live_room_info_setting);
        this.announcer_name = (TextView) this.mRootView.findViewById(R.id.announcer_name);
        this.live_room_user_count = (TextView) this.mRootView.findViewById(R.id.live_room_user_count);
        // The visible count starts at 1, matching mCurrentListeners.
        this.live_room_user_count.setText(String.valueOf(1));
        this.live_announcer_signature = (TextView) this.mRootView.findViewById(R.id.live_announcer_signature);
        // The loading spinner is bound through the id rich_bdlist_item.
        this.loading_progress_bar = (ProgressBar) this.mRootView.findViewById(R.id.rich_bdlist_item);
        this.live_state = (ImageView) this.mRootView.findViewById(R.id.live_state);
        this.live_state_prompt = (TextView) this.mRootView.findViewById(R.id.live_state_prompt);
        this.live_time_count_down = (TextView) this.mRootView.findViewById(R.id.live_time_count_down);
        this.live_play_state_layout = this.mRootView.findViewById(R.id.live_play_state_layout);
        this.live_play_state_layout_bg = this.mRootView.findViewById(R.id.live_play_state_layout_bg);
        this.full_shadow_view = this.mRootView.findViewById(R.id.full_shadow_view);
        this.bottom_shadow_view = this.mRootView.findViewById(R.id.bottom_shadow_view);
        this.publish_image_show_layout = this.mRootView.findViewById(R.id.publish_image_show_layout);
        this.publish_image_show = (TbImageView) this.mRootView.findViewById(R.id.publish_image_show);
        // No default image or background, so the picture area stays blank until a real image is
        // set.
        this.publish_image_show.setDefaultBgResource(0);
        this.publish_image_show.setDefaultResource(0);
        this.publish_image_show.setIsRound(false);
        this.publish_image_show.setDefaultScaleType(ImageView.ScaleType.FIT_XY);
        this.publish_image_show.setDrawBorder(true);
        this.publish_image_show.setBorderColor(getResources().getColor(R.color.announcer_chat_image_border));
        this.publish_image_show.setBorderWidth(k.d(context, R.dimen.ds4));
        // Binds the role-specific views. The setting button is bound a second time here, to the
        // same id.
        initAnnouncerPrivateView();
        initSpectatorPrivateView();
        // The info block is INVISIBLE rather than GONE, so it keeps its space until
        // showLiveInfoDataViewWhenDataUpdate reveals it.
        dismissNeedNetworkDataView();
        // Shrinks the digit from full size to nothing around a pivot at half the parent's width
        // and height.
        this.mCountDownAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.5f);
        this.mCountDownAnimation.setDuration(LIVE_COUNT_DOWN_TIME);
        // Three repeats give four passes in total, which is the 3-2-1-0 sequence driven by the
        // listener.
        this.mCountDownAnimation.setRepeatCount(3);
        this.mCountDownAnimation.setAnimationListener(this.mAnimationListener);
    }

    /**
     * Measured sizes are 0 until the pager has gone through a layout pass.
     */
    public int getBackgroundsViewHeight() {
        return this.header_bg_view_pager.getMeasuredHeight();
    }

    public int getBackgroundsViewWidth() {
        return this.header_bg_view_pager.getMeasuredWidth();
    }

    private void initAnnouncerPrivateView() {
        this.live_like_for_announcer_layout = this.mRootView.findViewById(R.id.live_like_for_announcer_layout);
        this.live_like_for_announcer_count = (TextView) this.mRootView.findViewById(R.id.live_like_for_announcer_count);
        this.live_room_info_setting = (ImageView) this.mRootView.findViewById(R.id.live_room_info_setting);
    }

    protected void initSpectatorPrivateView() {
        this.live_like_for_spectator_layout = this.mRootView.findViewById(R.id.live_like_for_spectator_layout);
        this.live_like_for_spectator_count = (TextView) this.mRootView.findViewById(R.id.live_like_for_spectator_count);
        this.live_like_for_spectator_icon = (ImageView) this.mRootView.findViewById(R.id.live_like_for_spectator_icon);
        this.live_like_for_spectator_prompt = (TextView) this.mRootView.findViewById(R.id.live_like_for_spectator_prompt);
    }

    /**
     * Paired with showLiveInfoDataViewWhenDataUpdate, which makes the block visible again.
     */
    public void dismissNeedNetworkDataView() {
        this.live_info_layout.setVisibility(View.INVISIBLE);
    }

    public void showLiveInfoDataViewWhenDataUpdate() {
        this.live_info_layout.setVisibility(View.VISIBLE);
    }

    public void dismissLiveStatePrompt() {
        this.live_state_prompt.setVisibility(View.GONE);
    }

    public void setHeaderImage(String url) {
        this.announcer_head_view.d(url, 12, false);
    }

    /**
     * The announcer's like counter and the room settings button are shown only to the host.
     */
    public void toggleAnnouncerPrivateView() {
        int visibility = this.mIsHost ? View.VISIBLE : View.GONE;
        this.live_like_for_announcer_layout.setVisibility(visibility);
        this.live_room_info_setting.setVisibility(visibility);
    }

    /**
     * The reverse of the announcer toggle: only spectators see the like button and its count.
     */
    public void toggleSpectatorPrivateView() {
        int visibility = this.mIsHost ? View.GONE : View.VISIBLE;
        this.live_like_for_spectator_layout.setVisibility(visibility);
        this.live_like_for_spectator_count.setVisibility(visibility);
    }

    /**
     * The flag is stored first because the toggles, canScrollBackgrounds and setLiveType all read
     * it. Re-applying the live type redraws the state row for the new role.
     */
    public void setHost(boolean isHost) {
        this.mIsHost = isHost;
        toggleAnnouncerPrivateView();
        toggleSpectatorPrivateView();
        // Manual swiping is enabled only for spectators whose room has more than one background.
        this.header_bg_view_pager.setManualScroll(canScrollBackgrounds());
        setLiveType(this.mLiveType);
    }

    /**
     * Resets the digit to 3 before starting, since onAnimationRepeat counts down from whatever
     * text is present.
     */
    public void startTimeCountDownAnim() {
        this.live_time_count_down.setText(String.valueOf(LIVE_MAX_COUNT_DOWN));
        this.live_time_count_down.startAnimation(this.mCountDownAnimation);
    }

    public View getAnnouncerHeadView() {
        return this.announcer_head_view;
    }

    public View getAnnouncerGrade() {
        return this.announcer_grade;
    }

    public void setAnnouncerName(String nickName) {
        this.announcer_name.setText(nickName);
    }

    public void setAnnouncerGrade(int grade) {
        as.i(this.announcer_grade, c.ci(grade));
    }

    /**
     * Only spectators with at least two backgrounds may swipe or auto-rotate.
     */
    private boolean canScrollBackgrounds() {
        return (this.mIsHost || this.mRoomBgCount <= 1) ? false : true;
    }

    /**
     * Replaces the background list. A null list counts as 0 photos. With 0 photos the static
     * header background shows and the pager is INVISIBLE. Otherwise page 0 is selected without
     * animation and a rotation is queued. With one photo or a host the handler's guard stops that
     * queued rotation.
     */
    public void setBackgrounds(List<Photo> bgPhotos) {
        // Cancels the old schedule first so that it cannot advance the new list.
        this.mHandler.removeMessages(MSG_AUTO_UPDATE_ROOM_HEADER_BG);
        this.mRoomBgCount = bgPhotos == null ? 0 : bgPhotos.size();
        this.header_bg_view_pager.setManualScroll(canScrollBackgrounds());
        this.header_bg_layout.setVisibility(this.mRoomBgCount > 0 ? View.GONE : View.VISIBLE);
        this.header_bg_view_pager.setVisibility(this.mRoomBgCount > 0 ? View.VISIBLE : View.INVISIBLE);
        this.mBgPagerAdapter.setBackgroundList(bgPhotos);
        // Resetting the position before selecting page 0 makes the listener ignore that selection.
        this.mCurrentBgPosition = 0;
        if (this.mRoomBgCount != 0) {
            this.header_bg_view_pager.setCurrentItem(this.mCurrentBgPosition, false);
            if (mCanUpdateRoomBg) {
                this.mHandler.sendEmptyMessageDelayed(MSG_AUTO_UPDATE_ROOM_HEADER_BG, this.mBgRotateMillis);
            }
        }
    }

    /**
     * A count of 5 followed by 0 still shows 5, because only counts above 1 are stored.
     */
    public void setUserCount(int currentListenerCount) {
        if (currentListenerCount > 1) {
            this.mCurrentListeners = currentListenerCount;
        }
        this.live_room_user_count.setText(String.valueOf(this.mCurrentListeners));
    }

    public void setSignatureText(String signatureText) {
        if (this.mIsHost) {
            setSignatureTextInAnnouncer(signatureText);
        } else {
            setSignatureTextInSpectator(signatureText);
        }
    }

    private void setSignatureTextInAnnouncer(String signatureText) {
        String text;
        // An empty or null signature shows a settings prompt to the host and a different hint to
        // spectators.
        if (TextUtils.isEmpty(signatureText)) {
            text = getResources().getString(R.string.live_signature_setting_prompt);
        } else {
            text = signatureText;
        }
        this.live_announcer_signature.setText(text);
    }

    private void setSignatureTextInSpectator(String signatureText) {
        String text;
        if (TextUtils.isEmpty(signatureText)) {
            text = getResources().getString(R.string.live_romm_setting_hint);
        } else {
            text = signatureText;
        }
        this.live_announcer_signature.setText(text);
    }

    /**
     * Writes to the counter of the current role only, so the other role's counter keeps its old
     * text.
     */
    public void setLikeCount(int count) {
        String likeCount = String.valueOf(count);
        if (this.mIsHost) {
            this.live_like_for_announcer_count.setText(likeCount);
        } else {
            this.live_like_for_spectator_count.setText(likeCount);
        }
    }

    /**
     * Stops any running countdown and hides its text, stores the new code, then redraws the state
     * row for the current role.
     */
    public void setLiveType(int liveStatus) {
        this.loading_progress_bar.setVisibility(View.GONE);
        this.live_time_count_down.clearAnimation();
        this.live_time_count_down.setVisibility(View.GONE);
        this.mLiveType = liveStatus;
        if (this.mIsHost) {
            showAnnouncerLiveStatusUI();
        } else {
            showSpectatorLiveStateUI();
        }
    }

    /**
     * Only type 3 counts as started; it is the code both role switches treat as playing.
     */
    public boolean isLiveStarted() {
        return this.mLiveType == 3;
    }

    /**
     * Types 1 and 6 show the start icon, 3 shows the playing icon and 5 shows the pause icon.
     * Types 2, 4 and any other code hide the whole state row that was first made visible.
     */
    public void showAnnouncerLiveStatusUI() {
        toggleLiveStateUI(View.VISIBLE);
        toggleFullAndBottomShadowSwitch(false);
        showLivePlayStateLayoutBg(true);
        switch (this.mLiveType) {
            case 1:
            case 6:
                this.live_state.setImageResource(R.drawable.icon_zhibo_yuyin);
                this.live_state_prompt.setText(R.string.live_room_start);
                return;
            case 2:
            case 4:
            default:
                toggleLiveStateUI(View.GONE);
                return;
            case 3:
                this.live_state.setImageResource(R.drawable.icon_zhibo_yuyining);
                this.live_state_prompt.setText(R.string.live_room_playing);
                return;
            case 5:
                this.live_state.setImageResource(R.drawable.icon_zhibo_stop);
                this.live_state_prompt.setText(R.string.live_room_pause);
                return;
        }
    }

    /**
     * Applies one visibility to the row, the icon and the prompt together. Callers may then adjust
     * single views.
     */
    public void toggleLiveStateUI(int visibility) {
        this.live_play_state_layout.setVisibility(visibility);
        this.live_state.setVisibility(visibility);
        this.live_state_prompt.setVisibility(visibility);
    }

    /**
     * Type 3 (playing) hides the row. Type -1 switches to the full shadow without the row
     * background. Types -1, 1 and 6 hide just the icon and keep a text prompt, and 5 shows the
     * pause icon. Type 0 and unlisted codes hide the row and log an error.
     */
    public void showSpectatorLiveStateUI() {
        toggleLiveStateUI(this.mLiveType == 3 ? View.GONE : View.VISIBLE);
        if (this.mLiveType == -1) {
            toggleFullAndBottomShadowSwitch(true);
            showLivePlayStateLayoutBg(false);
        } else {
            toggleFullAndBottomShadowSwitch(false);
            showLivePlayStateLayoutBg(true);
        }
        switch (this.mLiveType) {
            case -1:
                this.live_state.setVisibility(View.GONE);
                this.live_state_prompt.setText(R.string.live_room_status_unknown);
                return;
            case 0:
            default:
                toggleLiveStateUI(View.GONE);
                BdLog.e("live play status is unknown,please check it");
                return;
            case 1:
                this.live_state.setVisibility(View.GONE);
                this.live_state_prompt.setText(R.string.live_room_not_start);
                return;
            case 3:
                return;
            case 5:
                this.live_state.setImageResource(R.drawable.icon_zhibo_stop);
                this.live_state_prompt.setText(R.string.live_room_pause);
                return;
            case 6:
                this.live_state.setVisibility(View.GONE);
                this.live_state_prompt.setText(R.string.live_room_end);
                return;
        }
    }

    /**
     * Only spectators send likes; the host only displays the count.
     */
    public boolean canSendPraiseToServer() {
        return !this.mIsHost;
    }

    public int getIsLike() {
        return this.mLikeType;
    }

    /**
     * The host path updates only the count. For spectators, isLike 1 shows the unlike icon with
     * the liked prompt, and any other value shows the like icon and like prompt.
     */
    public void setData(int likeCount, int isLike) {
        setLikeCount(likeCount);
        if (!this.mIsHost) {
            this.mLikeType = isLike;
            boolean notLiked = this.mLikeType != 1;
            this.live_like_for_spectator_icon.setImageResource(notLiked ? R.drawable.icon_zhibo_btn_like : R.drawable.icon_zhibo_btn_unlike);
            this.live_like_for_spectator_prompt.setText(notLiked ? R.string.live_room_head_like : R.string.live_room_head_liked);
        }
    }

    public void setVip(boolean isVip) {
        this.mIsVip = isVip;
        this.announcer_vip_flag.setVisibility(this.mIsVip ? View.VISIBLE : View.GONE);
    }

    /**
     * Removes every pending message, including a scheduled picture clear. It resets the index but
     * does not move the pager.
     */
    public void clearRoomBgPlay() {
        this.mHandler.removeCallbacksAndMessages(null);
        this.mCurrentBgPosition = 0;
    }

    /**
     * Re-enables rescheduling but does not queue a rotation itself. The next setBackgrounds, a
     * shorter setBgRotateSecs or a page selection does that.
     */
    @Override // android.view.ViewGroup, android.view.View
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.mCanUpdateRoomBg = true;
    }

    /**
     * Stops all timed work while off screen so that no message touches the views after detach.
     */
    @Override // android.view.ViewGroup, android.view.View
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.mCanUpdateRoomBg = false;
        clearRoomBgPlay();
    }

    /**
     * Only message type 2 puts a picture on screen. The hide timer restarts for any non-null
     * message, so the clear happens 10 s after the latest one.
     */
    public void showPublishMsg(ChatMessage message) {
        if (message != null) {
            switch (message.getMsgType()) {
                case 2:
                    showPic(getContext(), this.publish_image_show, this.publish_image_show_layout, message);
                    break;
            }
            this.mHandler.removeMessages(MSG_CLEAR_PUBLISH_SHOW_PIC);
            this.mHandler.sendEmptyMessageDelayed(MSG_CLEAR_PUBLISH_SHOW_PIC, CLEAR_PUBLISH_SHOW_PIC_DELAY_MILLIS);
        }
    }

    /**
     * Parses the message content as a JSON array and uses its first object. The key comes from
     * h.b. Keys starting with http load remotely, and the layout appears only when the load
     * succeeds. Other keys are looked up in the image cache, or built from the key and cached. The
     * view is then sized from the message's known or stored dimensions. Any exception ends the
     * method after printing its stack trace.
     */
    private void showPic(Context context, TbImageView pic_show, final View pic_show_layout, ChatMessage message) {
        if (StringUtils.isNULL(message.getContent()) || pic_show == null || pic_show_layout == null) {
            return;
        }
        try {
            // Hides the layout and clears old listeners first, so a previous picture or callback
            // does not show while the new one is prepared.
            pic_show_layout.setVisibility(View.GONE);
            pic_show.setOnClickListener(null);
            pic_show.setEvent(null);
            // Content that is not a JSON array with an object at index 0 throws here and is caught
            // by the outer catch.
            JSONObject objContent = new JSONArray(message.getContent()).getJSONObject(0);
            String key = h.b(objContent, true);
            if (!StringUtils.isNULL(key)) {
                a drawable = null;
                pic_show.setTag(key);
                if (key.startsWith("http")) {
                    // Only a successful remote load shows the layout; a failed or cancelled load
                    // leaves it hidden.
                    pic_show.setEvent(new TbImageView.a() {
                        @Override
                        public void onComplete(String url, boolean success) {
                            if (success) {
                                pic_show_layout.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    pic_show.d(key, 10, false);
                } else {
                    pic_show_layout.setVisibility(View.VISIBLE);
                    try {
                        // A cache hit skips building the bitmap again.
                        drawable = com.baidu.tbadk.imageManager.c.CM().fJ(key);
                        if (drawable == null) {
                            Bitmap bitmap = c.a(ag.uH().h(d.ix().aD(key)), 10.0f, true);
                            if (bitmap != null) {
                                drawable = new a(bitmap, false);
                                try {
                                    // A width below 1 means the message has no size yet, so it
                                    // takes the drawable's size.
                                    if (message.getWidth() < 1) {
                                        message.setWidth(drawable.getWidth());
                                        message.setHeight(drawable.getHeight());
                                    }
                                    // A failure while recording the size or caching is ignored,
                                    // and the built drawable is still used.
                                    com.baidu.tbadk.imageManager.c.CM().c(key, drawable);
                                } catch (Exception e) {
                                    // keep the drawable even if caching fails
                                }
                            }
                        } else {
                            try {
                                if (message.getWidth() < 1) {
                                    message.setWidth(drawable.getWidth());
                                    message.setHeight(drawable.getHeight());
                                }
                            } catch (Exception e) {
                                // keep the cached drawable
                            }
                        }
                    } catch (Exception e) {
                        drawable = null;
                    }
                }
                // Falls back to the "big_size" field in width,height form. For example, "800,600"
                // sets width 800 and height 600.
                if (message.getWidth() < 1) {
                    String bigSize = objContent.optString("big_size");
                    if (bigSize != null) {
                        String[] sizeParts = bigSize.split(",");
                        if (sizeParts.length > 0) {
                            message.setWidth(b.g(sizeParts[0], 0));
                        }
                        if (sizeParts.length > 1) {
                            message.setHeight(b.g(sizeParts[1], 0));
                        }
                    }
                }
                LocalViewSize.uq();
                // Passes the square size cap together with the message's height and width, then
                // refines the result with getImageSize.
                LocalViewSize.ImageSize imageSize = LocalViewSize.uq().a(getMsgSPicMaxSize(), message.getHeight(), message.getWidth());
                com.baidu.tbadk.core.util.b.a sizeInfo = getImageSize(imageSize.width, imageSize.height, true);
                imageSize.height = sizeInfo.height;
                imageSize.width = sizeInfo.width;
                ViewGroup.LayoutParams lp = pic_show.getLayoutParams();
                new DisplayMetrics().setToDefaults();
                // A square picture counts as vertical. Orientation picks which pair of
                // maximum-size dimensions and which top margin apply.
                boolean isHorizontalImage = imageSize.width > imageSize.height;
                int maxWidth = 0;
                int maxHeight = 0;
                if (isHorizontalImage) {
                    maxWidth = getResources().getDimensionPixelOffset(R.dimen.announcer_chat_image_horizontal_max_width);
                    maxHeight = getResources().getDimensionPixelOffset(R.dimen.announcer_chat_image_horizontal_max_height);
                } else {
                    maxWidth = getResources().getDimensionPixelOffset(R.dimen.announcer_chat_image_vertical_max_width);
                    maxHeight = getResources().getDimensionPixelOffset(R.dimen.announcer_chat_image_vertical_max_height);
                }
                // The top margin is set only when the picture sits in a RelativeLayout.
                if (lp instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) lp;
                    int topMarginResId = isHorizontalImage ? R.dimen.announcer_chat_image_horizontal_top_margin : R.dimen.announcer_chat_image_vertical_top_margin;
                    relativeParams.topMargin = getResources().getDimensionPixelOffset(topMarginResId);
                }
                // Each side is capped separately. For example, a computed width of 280 against a
                // maximum of 200 becomes 200.
                lp.height = imageSize.height < maxHeight ? imageSize.height : maxHeight;
                lp.width = imageSize.width < maxWidth ? imageSize.width : maxWidth;
                pic_show.setLayoutParams(lp);
                // Without a drawable, the image is cleared and the tag is set again.
                if (drawable != null) {
                    pic_show.reset();
                    drawable.a(pic_show);
                } else {
                    pic_show.setImageDrawable(null);
                    pic_show.setTag(key);
                }
                // The state row becomes INVISIBLE so it keeps its space under the picture. The
                // clear message later restores it by role.
                toggleLiveStateUI(View.INVISIBLE);
                // A remote picture's layout shows once its load completes.
                if (!key.startsWith("http")) {
                    this.publish_image_show_layout.setVisibility(View.VISIBLE);
                }
                this.publish_image_show.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Integer ratios mark long images: width/height or height/width of 3 or more. A zero width or
     * height throws ArithmeticException, which the caller catches. For example, with a 280 cap,
     * 900x200 is a long image whose height is raised to 450. It is then scaled by 900/280 to
     * 280x140. Pictures of 120x30 become 120x60, which fits within the original, so they are
     * shrunk by 0.9 to 108x54.
     */
    private com.baidu.tbadk.core.util.b.a getImageSize(int width, int height, boolean turn) {
        LocalViewSize.ImageSize imageSizeM = getMsgSPicMaxSize();
        // The cap is the larger side of the square box from getMsgSPicMaxSize, so both sides are
        // equal.
        int borderSize = imageSizeM.height >= imageSizeM.width ? imageSizeM.height : imageSizeM.width;
        int targetWidth = width;
        int targetHeight = height;
        boolean isLongImage = false;
        if (turn) {
            if (width / height >= 3) {
                isLongImage = true;
                targetHeight = width / 2;
            } else if (height / width >= 3) {
                isLongImage = true;
                targetWidth = height / 2;
            }
        }
        int tempWidth = targetWidth;
        int tempHeight = targetHeight;
        // Only a strictly longer side triggers scaling. A square such as 500x500 passes through
        // unscaled even when it is above the cap.
        if (tempWidth > tempHeight && tempWidth > borderSize) {
            float tf = (float) tempWidth / borderSize;
            tempWidth = borderSize;
            tempHeight = (int) (tempHeight / tf);
        } else if (tempHeight > tempWidth && tempHeight > borderSize) {
            float tf2 = (float) tempHeight / borderSize;
            tempHeight = borderSize;
            tempWidth = (int) (tempWidth / tf2);
        }
        // The 0.9 factor applies only when the long-image sizes were not scaled down below the
        // original width and height.
        if (isLongImage && width <= tempWidth && height <= tempHeight) {
            tempWidth = (int) (tempWidth * 0.9d);
            tempHeight = (int) (tempHeight * 0.9d);
        }
        // Both sides under 70 are raised to a 70x70 square. For example, 50x40 becomes 70x70.
        if (tempWidth < 70 && tempHeight < 70) {
            tempWidth = 70;
            tempHeight = 70;
        }
        return new com.baidu.tbadk.core.util.b.a(tempWidth, tempHeight, isLongImage);
    }

    /**
     * Builds a square cap from the screen width k.K returns. Width 200 gives 66, 300 gives 90, 480
     * gives 180, 720 gives 280 and 1080 gives 360.
     */
    private LocalViewSize.ImageSize getMsgSPicMaxSize() {
        int maxSize;
        int screenWidth = k.K(getContext());
        if (screenWidth < 240) {
            maxSize = screenWidth / 3;
        } else if (screenWidth <= 320) {
            maxSize = 90;
        } else if (screenWidth <= 480) {
            maxSize = 180;
        } else if (screenWidth <= 720) {
            maxSize = 280;
        } else {
            maxSize = screenWidth / 3;
        }
        LocalViewSize.ImageSize size = new LocalViewSize.ImageSize();
        size.height = maxSize;
        size.width = maxSize;
        return size;
    }
}
