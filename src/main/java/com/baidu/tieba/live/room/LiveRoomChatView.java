/*
 * Drives the chat screen of a live room on top of the group message list view, adding a large
 * header, an optional mini header and a notice view to one header LinearLayout. Keyboard pop and
 * fold callbacks switch between the two headers with fade and slide animations. The flags
 * mIsHideInput, mIsBeMuted, mIsHost and mLiveType decide which bottom buttons are visible, and a
 * Handler with two message codes recolours the navigation title. Most setters dereference views
 * that initHeader assigns, so initHeader must have run before them, and initMoreView must run
 * before showMore has any effect.
 */
package com.baidu.tieba.live.room;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.adp.lib.h.j;
import com.baidu.adp.lib.util.k;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.data.MetaData;
import com.baidu.tbadk.core.sharedPref.b;
import com.baidu.tbadk.core.util.as;
import com.baidu.tbadk.core.view.MorePopupWindow;
import com.baidu.tbadk.core.view.NavigationBar;
import com.baidu.tbadk.editortools.imagetool.i;
import com.baidu.tbadk.editortools.inputtool.a;
import com.baidu.tbadk.editortools.y;
import com.baidu.tieba.R;
import com.baidu.tieba.im.chat.CommonGroupMsglistView;
import com.baidu.tieba.im.chat.MsglistActivity;
import com.baidu.tieba.im.chat.TalkableActivity;
import com.baidu.tieba.im.message.chat.ChatMessage;
import com.baidu.tieba.live.entry.Notice;
import com.baidu.tieba.live.inner.view.LiveRoomChatForcast;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomChatView extends CommonGroupMsglistView {
    public static final long HEADER_VIEW_LARGE_DISMISS_ANIM_DURATION = 400;
    /**
     * Animation lengths in milliseconds passed to setDuration: the mini header fades in over 600
     * and out over 300, and the large header slides in over 700.
     */
    public static final long HEADER_VIEW_LARGE_SHOW_ANIM_DURATION = 700;
    public static final long HEADER_VIEW_MINI_DISMISS_ANIM_DURATION = 300;
    public static final long HEADER_VIEW_MINI_SHOW_ANIM_DURATION = 600;
    /**
     * setUserCount ignores any count below this, so a count of 0 never reaches either header.
     */
    public static final int MIN_USER_COUNT = 1;
    /**
     * The two message codes below are posted by startTitleAnim and stopTitleAnim and handled by
     * mCallback; each handler removes any pending message of the other code.
     */
    private static final int MSG_CLEAR_TITLE_ANIM = 1;
    private static final int MSG_START_TITLE_ANIM = 0;
    private static final int PLAYER_INPUT_LINE_LIMIT = 5;
    /**
     * Scaled in setTitle by the factor from k.M to get the title's width cap.
     */
    private static final int TITLE_MAX_WIDTH_PX = 227;
    private Button btn_live_gift;
    /**
     * Assigned in initHeader; it receives every button click this view wires up and supplies
     * resources and the page context.
     */
    TalkableActivity mActivity;
    @Deprecated
    private Button mBtnLiveLive;
    private Button mBtnLiveSpark;
    @Deprecated
    private Button mBtnLiveStop;
    private LiveRoomChatForcast mForcast;
    public GridView mGridView;
    protected TextView mGroupInfoBtnTxt;
    protected ImageView mGroupInfoDot;
    LiveRoomChatHeaderView mHeader;
    private LinearLayout mHeaderLayout;
    /**
     * While true, refreshLive and showBtnLiveSpark keep the speak button gone.
     */
    private boolean mIsBeMuted;
    private LiveRoomChatMiniHeaderView mMiniHeaderView;
    private View mMoreButton;
    private LiveRoomNoticeView mNoticeView;
    private LiveRoomOperateBtnInNBSwitchable mOperateBtnNBSwitchable;
    private ImageView mOperateButtonInNB;
    MorePopupWindow mPopWindow = null;
    private LiveRoomMoreView mMoreView = null;
    private MoreViewAdapter adapter = null;
    /**
     * True while the bottom input layout is hidden; showInput clears it and hideInput sets it
     * again.
     */
    private boolean mIsHideInput = true;
    /**
     * -1 until the first keyboard callback, then 0 after a fold and 1 after a pop; the check
     * against the current value makes repeated callbacks of the same kind act only once.
     */
    int mInputState = -1;
    private boolean mIsHost = false;
    /**
     * Stays -1 until setLiveType runs; only the value 3 counts as started for isLiveStart.
     */
    private int mLiveType = -1;
    /**
     * Set to true by setIsHost and back to false by the next setLiveType(int, boolean).
     */
    public boolean mIsFirstStatus = false;
    /**
     * Seconds for the notice view; setNoticeShowDuration keeps the old value when given zero or
     * less.
     */
    private int mNoticeShowDurationSecs = 0;
    /**
     * Last max width given to the title; starting at 0 makes the first non-empty title apply its
     * width.
     */
    int mTitleWidth = 0;
    // Handles the start (0) and clear (1) messages of the title animation
    private final Handler.Callback mCallback = new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_TITLE_ANIM:
                    // Dropping a pending clear stops it from undoing this start once it is
                    // handled.
                    if (LiveRoomChatView.this.mHandler.hasMessages(MSG_CLEAR_TITLE_ANIM)) {
                        LiveRoomChatView.this.mHandler.removeMessages(MSG_CLEAR_TITLE_ANIM);
                    }
                    TextView txtTitle = LiveRoomChatView.this.mNavigationBar.getTxtTitle();
                    if (txtTitle != null) {
                        // Only the text colour changes here; no Animation object is started on the
                        // title.
                        as.setViewTextColor(txtTitle, R.color.cp_cont_a);
                        break;
                    }
                    break;
                case MSG_CLEAR_TITLE_ANIM:
                    if (LiveRoomChatView.this.mHandler.hasMessages(MSG_START_TITLE_ANIM)) {
                        LiveRoomChatView.this.mHandler.removeMessages(MSG_START_TITLE_ANIM);
                    }
                    TextView txtTitle2 = LiveRoomChatView.this.mNavigationBar.getTxtTitle();
                    if (txtTitle2 != null) {
                        // Cancels any animation on the title and restores the resting colour.
                        txtTitle2.clearAnimation();
                        as.setViewTextColor(txtTitle2, R.color.cp_cont_b);
                        break;
                    }
                    break;
            }
            // Returning true marks the message handled, so the Handler does not go on to its own
            // handleMessage.
            return true;
        }
    };
    /**
     * Declared after mCallback because field initializers run in order; the Handler binds to the
     * looper of the thread creating this view.
     */
    private final Handler mHandler = new Handler(this.mCallback);

    /**
     * The adapter and more view built here are what initMoreView and updateMore later use.
     */
    public LiveRoomChatView(MsglistActivity activity, boolean isPersonal) {
        super(activity, isPersonal);
        this.adapter = new MoreViewAdapter(activity.getPageContext().getPageActivity());
        this.mMoreView = new LiveRoomMoreView(activity, activity);
    }

    /**
     * Only the image changes here; visibility stays as initHeader or refreshView left it.
     * mOperateButtonInNB must already exist.
     */
    public void setOperateBtnInNB(LiveRoomOperateBtnInNBSwitchable operateSwitchable) {
        this.mOperateBtnNBSwitchable = operateSwitchable;
        if (this.mOperateBtnNBSwitchable != null) {
            this.mOperateButtonInNB.setImageResource(this.mOperateBtnNBSwitchable.getImageResId());
        }
    }

    /**
     * Closes the soft keyboard once an emotion is sent.
     */
    protected void onSendEmotion() {
        sendmsgCloseSoftkey();
    }

    public LiveRoomChatHeaderView getLiveRoomChatHeader() {
        return this.mHeader;
    }

    public boolean isBeMuted() {
        return this.mIsBeMuted;
    }

    public void setBeMuted(boolean isBeMuted) {
        this.mIsBeMuted = isBeMuted;
        refreshLive();
    }

    /**
     * Removing both codes before posting leaves exactly one start message queued, however often
     * this is called.
     */
    public void startTitleAnim() {
        this.mHandler.removeMessages(MSG_CLEAR_TITLE_ANIM);
        this.mHandler.removeMessages(MSG_START_TITLE_ANIM);
        this.mHandler.sendEmptyMessage(MSG_START_TITLE_ANIM);
    }

    /**
     * Pending clears are not removed, so several may queue; each has the same effect, so extra
     * ones repeat it.
     */
    public void stopTitleAnim() {
        this.mHandler.removeMessages(MSG_START_TITLE_ANIM);
        this.mHandler.sendEmptyMessage(MSG_CLEAR_TITLE_ANIM);
    }

    /**
     * Null or empty titles are ignored and leave the previous title and width in place.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            String titleText = this.mActivity.getResources().getString(R.string.live_room_title_escape_blankspace, new Object[]{title});
            TextView tv = this.mNavigationBar.setTitleText(titleText);
            int textWidth = k.a(tv.getPaint(), titleText);
            // With a factor of 1.5 from k.M the cap is (int)(1.5 * 227) = 340, so a value of 400
            // from k.a is cut to 340 while 300 stays 300.
            int maxWidth = (int) (k.M(tv.getContext()) * TITLE_MAX_WIDTH_PX);
            if (textWidth > maxWidth) {
                textWidth = maxWidth;
            }
            // Width and colour work are redone only when the capped width changes; the colour step
            // is restarted only while the live type is 3.
            if (this.mTitleWidth != textWidth) {
                this.mTitleWidth = textWidth;
                tv.setMaxWidth(this.mTitleWidth);
                if (isLiveStart()) {
                    startTitleAnim();
                }
            }
        }
    }

    final boolean isLiveStart() {
        return this.mLiveType == 3;
    }

    /**
     * The value is still pushed to an attached notice view even when time is zero or less, so the
     * stored duration is reapplied.
     */
    public void setNoticeShowDuration(int time) {
        if (time > 0) {
            this.mNoticeShowDurationSecs = time;
        }
        if (checkNoticeViewInLayout()) {
            this.mNoticeView.setNoticeShowDuration(this.mNoticeShowDurationSecs);
        }
    }

    /**
     * addNoticeView runs first so mNoticeView is non-null and attached before the notice is set.
     */
    public void setNoticeText(String str) {
        addNoticeView();
        this.mNoticeView.setNotice(new Notice(str));
    }

    /**
     * mNoticeView is created only in addNoticeView, so this needs setNoticeText or another path
     * through addNoticeView to have run first.
     */
    public void setSystemNoticeForAnnouncer(List<Notice> noticeList) {
        if (noticeList != null) {
            this.mNoticeView.setNoticeList(noticeList);
        }
    }

    /**
     * Returns false while mNoticeView is still null, because indexOfChild gives -1 for any view
     * that is not a child.
     */
    private boolean checkNoticeViewInLayout() {
        return this.mHeaderLayout.indexOfChild(this.mNoticeView) >= 0;
    }

    private void addNoticeView() {
        // Created once; the host flag is copied only at creation, so later setIsHost calls do not
        // reach it.
        if (this.mNoticeView == null) {
            this.mNoticeView = new LiveRoomNoticeView(this.mActivity.getPageContext().getPageActivity());
            this.mNoticeView.setIsHost(this.mIsHost);
        }
        if (!checkNoticeViewInLayout()) {
            // The notice view is appended after the header. removeNoticeViewWhenSwitchHeaderView
            // detaches it, so the duration is reapplied on every re-attach.
            this.mHeaderLayout.addView(this.mNoticeView);
            this.mNoticeView.setNoticeShowDuration(this.mNoticeShowDurationSecs);
        } else if (this.mNoticeView.hasMarquee()) {
            this.mNoticeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The large header always gets the text; the mini header only if it has been created.
     */
    public void setSignatureText(String str) {
        this.mHeader.setSignatureText(str);
        if (this.mMiniHeaderView != null) {
            this.mMiniHeaderView.setSignatureText(str);
        }
    }

    public void setAnnouncerName(String name) {
        this.mHeader.setAnnouncerName(name);
        if (this.mMiniHeaderView != null) {
            this.mMiniHeaderView.setAnnouncerName(name);
        }
    }

    /**
     * The mini header gets the flag only while shown, so a hidden mini header keeps its earlier
     * value.
     */
    public void setVip(boolean value) {
        this.mHeader.setVip(value);
        if (this.mMiniHeaderView != null && this.mMiniHeaderView.isShown()) {
            this.mMiniHeaderView.setVip(value);
        }
    }

    public void showPublishMsg(ChatMessage message) {
    }

    public void setIsHost(boolean host) {
        this.mMoreView.setIsHost(host);
        this.mIsHost = host;
        this.mHeader.setHost(this.mIsHost);
        // The like view of the role just set takes the taps.
        this.mHeader.getLiveRoomLike().setOnClickListener(this.mActivity);
        // refreshView then hides host-only controls for a non-host; it does not re-show them for a
        // host.
        this.mIsFirstStatus = true;
        refreshView();
    }

    /**
     * The two-argument overload already passes the type to the mini header, so it receives it
     * twice here.
     */
    public void setLiveType(int liveType) {
        setLiveType(liveType, true);
        if (this.mMiniHeaderView != null) {
            this.mMiniHeaderView.setLiveType(liveType);
        }
    }

    public int getLiveType() {
        return this.mLiveType;
    }

    /**
     * With setToView false only the stored type, the title colour step and the forecast visibility
     * change; the header and speak button are left alone.
     */
    public void setLiveType(int liveType, boolean setToView) {
        this.mLiveType = liveType;
        if (isLiveStart()) {
            startTitleAnim();
            // The forecast is hidden once the type is 3 and is not shown again for other types
            // here.
            this.mForcast.setVisibility(View.GONE);
        } else {
            stopTitleAnim();
        }
        if (setToView) {
            if (this.mHeader != null) {
                this.mHeader.setLiveType(liveType);
            }
            refreshLive();
        }
        this.mIsFirstStatus = false;
        if (this.mMiniHeaderView != null) {
            this.mMiniHeaderView.setLiveType(liveType);
        }
    }

    /**
     * The speak button shows only when input is hidden and the user is not muted; input open or
     * muted alone is enough to hide it.
     */
    public void refreshLive() {
        if (!this.mIsHideInput || this.mIsBeMuted) {
            this.mBtnLiveSpark.setVisibility(View.GONE);
        } else {
            this.mBtnLiveSpark.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Type 3 leads to showLiveStop, types 5 and 1 lead to showLiveLive, and type 6 does so only
     * for the host; any other type changes nothing.
     */
    @Deprecated
    private void refreshLiveForBtnLive() {
        if (this.mLiveType == 3) {
            showLiveStop();
        } else if (this.mLiveType == 5 || this.mLiveType == 1) {
            showLiveLive();
        } else if (this.mLiveType == 6 && this.mIsHost) {
            showLiveLive();
        }
    }

    public void refreshForcast() {
        if (this.mIsHost) {
            getLiveRoomChatForcast().setVisibility(View.VISIBLE);
        } else {
            getLiveRoomChatForcast().setVisibility(View.GONE);
        }
    }

    /**
     * The operate button is made visible for every role; the other three controls are only hidden,
     * for non-hosts.
     */
    private void refreshView() {
        if (!this.mIsHost) {
            getLiveRoomChatForcast().setVisibility(View.GONE);
            this.mHeader.getSettingButton().setVisibility(View.GONE);
            this.btn_live_gift.setVisibility(View.GONE);
        }
        this.mOperateButtonInNB.setVisibility(View.VISIBLE);
    }

    @Deprecated
    private void refreshBtnLiveView() {
        this.mBtnLiveStop.setVisibility(View.GONE);
        this.mBtnLiveLive.setVisibility(View.GONE);
    }

    public LiveRoomChatForcast getLiveRoomChatForcast() {
        return this.mForcast;
    }

    public View getMoreButton() {
        return this.mMoreButton;
    }

    public View getOperateButtonInNavBar() {
        return this.mOperateButtonInNB;
    }

    public LiveRoomMoreView getMoreView() {
        return this.mMoreView;
    }

    /**
     * Only the like and second counts reach the large header, and only the like count reaches the
     * mini header.
     */
    public void setData(List<MetaData> users, int likeNum, int secondNum) {
        this.mHeader.setData(likeNum, secondNum);
        if (this.mMiniHeaderView != null) {
            this.mMiniHeaderView.setLikeCount(likeNum);
        }
    }

    /**
     * The super call runs first so mRootView and mNavigationBar exist before they are used below.
     */
    protected void initHeader(TalkableActivity activity, boolean isPersonal) {
        super.initHeader(activity, isPersonal);
        this.mActivity = activity;
        this.mHeader = new LiveRoomChatHeaderView(activity.getPageContext().getPageActivity());
        this.mHeader.setPageContext(activity.getPageContext());
        this.mRootView.setOnkbdStateListener(new OnkbdStateListener() {
            public void onKbdFold(int keyHeight) {
                // A fold refreshes the speak button and brings back the large header.
                if (LiveRoomChatView.this.mInputState != 0) {
                    LiveRoomChatView.this.mInputState = 0;
                    LiveRoomChatView.this.refreshLive();
                    LiveRoomChatView.this.removeMiniHeadViewAndShowLargeHeadView();
                }
            }

            // A pop hides the speak button and, when allowed, puts the mini header in place and
            // fades it in.
            public void onKbdPop(int keyHeight) {
                if (LiveRoomChatView.this.mInputState != 1) {
                    LiveRoomChatView.this.mInputState = 1;
                    LiveRoomChatView.this.mBtnLiveSpark.setVisibility(View.GONE);
                    LiveRoomChatView.this.addMiniHeadView();
                    LiveRoomChatView.this.startShowMiniHeadView();
                }
            }
        });
        this.mHeaderLayout = (LinearLayout) activity.findViewById(R.id.view_header);
        // The large header is added first, so a notice view added later sits below it.
        this.mHeaderLayout.addView(this.mHeader);
        // ViewStub.inflate replaces the stub in its parent and throws IllegalStateException if
        // called again, so this method must run only once.
        this.mForcast = (LiveRoomChatForcast) ((ViewStub) activity.findViewById(R.id.live_room_forcast_stub)).inflate();
        this.mForcast.setVisibility(View.GONE);
        // Clearing the right side first leaves the operate button and then the more button as its
        // only controls.
        this.mNavigationBar.removeAllViews(NavigationBar.ControlAlign.HORIZONTAL_RIGHT);
        this.mOperateButtonInNB = (ImageView) this.mNavigationBar.addCustomView(NavigationBar.ControlAlign.HORIZONTAL_RIGHT, R.layout.nb_live_room_operate_button_layout, this.mActivity);
        // The switchable is usually still null at this point; INVISIBLE keeps the button's space
        // in the bar until setOperateBtnInNB fills it.
        if (this.mOperateBtnNBSwitchable != null) {
            this.mOperateButtonInNB.setImageResource(this.mOperateBtnNBSwitchable.getImageResId());
            this.mOperateButtonInNB.setVisibility(View.VISIBLE);
        } else {
            this.mOperateButtonInNB.setVisibility(View.INVISIBLE);
        }
        this.mMoreButton = this.mNavigationBar.addCustomView(NavigationBar.ControlAlign.HORIZONTAL_RIGHT, R.layout.nav_more_view, this.mActivity);
        this.mBtnLiveSpark = (Button) activity.findViewById(R.id.btn_live_speak);
        this.btn_live_gift = (Button) activity.findViewById(R.id.tab1Widget);
        this.mBtnLiveLive = (Button) activity.findViewById(R.id.btn_live_live);
        this.mBtnLiveStop = (Button) activity.findViewById(R.id.btn_live_stop);
        this.mBtnLiveLive.setVisibility(View.GONE);
        this.mBtnLiveStop.setVisibility(View.GONE);
        // Initial visibility follows the muted flag only, since input starts hidden.
        this.mBtnLiveSpark.setVisibility(this.mIsBeMuted ? View.GONE : View.VISIBLE);
        sendmsgCloseSoftkey();
        this.mBtnLiveSpark.setOnClickListener(activity);
        this.btn_live_gift.setOnClickListener(activity);
        this.mHeader.getLiveStateView().setOnClickListener(activity);
        this.mHeader.getLiveRoomLike().setOnClickListener(activity);
        this.mHeader.getAnchorImg().setOnClickListener(activity);
        this.mHeader.getSettingButton().setOnClickListener(activity);
        this.mHeader.getAnnouncerHeadView().setOnClickListener(activity);
        this.mForcast.getForcastBtn().setOnClickListener(activity);
        this.mForcast.getLiveRoomCloseBtn().setOnClickListener(activity);
        // Any touch on the header area restores the keyboard state and is consumed, so it does not
        // pass to views below.
        this.mHeaderLayout.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                LiveRoomChatView.this.mRootView.kbdRestore();
                return true;
            }
        });
    }

    /**
     * Passes the name flag, the personal flag and the activity to the adapter, and the activity
     * also handles long clicks on items.
     */
    protected void initMsglist(MsglistActivity msglistActivity) {
        super.initMsglist(msglistActivity);
        this.mAdapter.dh(this.mNeedShowName);
        this.mAdapter.ih(1);
        this.mAdapter.di(isPersonal());
        this.mAdapter.a(msglistActivity);
        this.mAdapter.setOnItemViewLongClickListener(msglistActivity);
    }

    /**
     * The input bar starts hidden, matching the initial mIsHideInput of true.
     */
    protected void initBottom(TalkableActivity activity) {
        super.initBottom(activity);
        this.mLayBottom.setVisibility(View.GONE);
    }

    @Deprecated
    private void dismissBtnLiveView() {
        this.mBtnLiveLive.setVisibility(View.GONE);
        this.mBtnLiveStop.setVisibility(View.GONE);
    }

    public NavigationBar getNavigationbar() {
        return this.mNavigationBar;
    }

    /**
     * Only a LiveRoomChatActivity with a non-empty url updates the header image.
     */
    public void setHeaderImage(String url) {
        if ((this.mActivity instanceof LiveRoomChatActivity) && !TextUtils.isEmpty(url)) {
            this.mHeader.setHeaderImage(url);
        }
    }

    public View getBtnLiveSpark() {
        return this.mBtnLiveSpark;
    }

    public View getBtnLiveGift() {
        return this.btn_live_gift;
    }

    /**
     * Sets the flag and the visibility directly; unlike refreshLive it ignores whether input is
     * open.
     */
    public void showBtnLiveSpark(boolean isBeMutedUser) {
        this.mIsBeMuted = isBeMutedUser;
        this.mBtnLiveSpark.setVisibility(isBeMutedUser ? View.GONE : View.VISIBLE);
    }

    @Deprecated
    public View getBtnLiveStop() {
        return this.mBtnLiveStop;
    }

    @Deprecated
    public View getBtnLiveLive() {
        return this.mBtnLiveLive;
    }

    /**
     * A touch on the main area closes the input bar.
     */
    public void MainOnTouch() {
        hideInput();
    }

    /**
     * Only the host with input hidden gets the stop button, and the live button is hidden at the
     * same time.
     */
    @Deprecated
    public void showLiveStop() {
        if (this.mIsHideInput && this.mIsHost) {
            this.mBtnLiveLive.setVisibility(View.GONE);
            this.mBtnLiveStop.setVisibility(View.VISIBLE);
        }
    }

    @Deprecated
    public void showLiveLive() {
        if (!this.mIsHideInput) {
            return;
        }
        if (this.mIsHost) {
        }
    }

    @Deprecated
    private void showLiveLiveForBtnLiveView() {
        this.mBtnLiveStop.setVisibility(View.GONE);
        this.mBtnLiveLive.setVisibility(View.VISIBLE);
    }

    public boolean isHideInput() {
        return this.mIsHideInput;
    }

    public int getInputState() {
        return this.mInputState;
    }

    /**
     * Gate for the mini header: while it returns false, getMiniHeaderView returns null,
     * addMiniHeadView does nothing and the large header stays.
     */
    public boolean canStartupMiniHeaderView() {
        return false;
    }

    /**
     * Created at most once and reused by later calls.
     */
    public LiveRoomChatMiniHeaderView getMiniHeaderView() {
        if (!canStartupMiniHeaderView()) {
            return null;
        }
        if (this.mMiniHeaderView == null) {
            this.mMiniHeaderView = new LiveRoomChatMiniHeaderView(this.mActivity.getPageContext().getPageActivity());
            this.mMiniHeaderView.setPageContext(this.mActivity.getPageContext());
        }
        return this.mMiniHeaderView;
    }

    public void addMiniHeadView() {
        LiveRoomChatMiniHeaderView view = getMiniHeaderView();
        if (view != null) {
            // The mini header is added INVISIBLE at index 0, above the large header, so
            // startShowMiniHeadView can fade it in from there.
            view.setVisibility(View.INVISIBLE);
            this.mHeader.setVisibility(View.GONE);
            this.mHeaderLayout.addView(view, 0);
        }
    }

    public void startShowMiniHeadView() {
        if (this.mMiniHeaderView != null) {
            AlphaAnimation headerShowAnim = new AlphaAnimation(0.0f, 1.0f);
            headerShowAnim.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    LiveRoomChatView.this.mHeader.setVisibility(View.GONE);
                }
            });
            headerShowAnim.setDuration(HEADER_VIEW_MINI_SHOW_ANIM_DURATION);
            this.mMiniHeaderView.startAnimation(headerShowAnim);
            // Made visible right after the fade starts from alpha 0, so it appears gradually; the
            // large header is set gone again when the fade ends.
            this.mMiniHeaderView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Without a mini header the large header is shown at once; with one, it fades out over 300 ms
     * and the switch happens when the fade ends. If the gate is false nothing happens.
     */
    private void startMiniHeadSwitchToLarge() {
        if (this.mMiniHeaderView == null) {
            startLargeHeaderViewShow();
        } else if (canStartupMiniHeaderView()) {
            AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(HEADER_VIEW_MINI_DISMISS_ANIM_DURATION);
            anim.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    LiveRoomChatView.this.removeMiniHeadViewAndShowLargeHeadView();
                }
            });
            // The notice view is detached before the fade so it is not left next to a header being
            // removed.
            removeNoticeViewWhenSwitchHeaderView();
            this.mMiniHeaderView.startAnimation(anim);
        }
    }

    /**
     * Shared by the fade-out end and the keyboard-fold callback.
     */
    final void removeMiniHeadViewAndShowLargeHeadView() {
        this.mHeaderLayout.removeView(this.mMiniHeaderView);
        startLargeHeaderViewShow();
    }

    private void startLargeHeaderViewShow() {
        // Runs only while the large header is not shown; isShown is false if it or any ancestor is
        // not visible.
        if (!this.mHeader.isShown()) {
            int offsetY = this.mHeader.getMeasuredHeight();
            // Slides in from its own height above; a measured height of 120 starts it at y = -120
            // and moves it to 0 over 700 ms.
            TranslateAnimation anim = new TranslateAnimation(0.0f, 0.0f, -offsetY, 0.0f);
            anim.setDuration(HEADER_VIEW_LARGE_SHOW_ANIM_DURATION);
            anim.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    if (LiveRoomChatView.this.mMiniHeaderView != null) {
                        LiveRoomChatView.this.mMiniHeaderView.setVisibility(View.GONE);
                    }
                }
            });
            removeNoticeViewWhenSwitchHeaderView();
            this.mHeader.startAnimation(anim);
        }
    }

    /**
     * The notice is cleared before removal; addNoticeView attaches it again and reapplies the
     * duration.
     */
    public void removeNoticeViewWhenSwitchHeaderView() {
        if (checkNoticeViewInLayout()) {
            this.mNoticeView.clear();
            this.mHeaderLayout.removeView(this.mNoticeView);
        }
    }

    public void showInput() {
        this.mIsHideInput = false;
        this.mLayBottom.setVisibility(View.VISIBLE);
        this.mBtnLiveSpark.setVisibility(View.GONE);
        this.btn_live_gift.setVisibility(View.GONE);
        // Only non-hosts get this listener, which replaces the edit text's content and puts the
        // cursor at the end; content "abc" leaves the cursor at 3.
        if (!this.mIsHost) {
            y inputTool = this.mTool.ec(3);
            if (inputTool != null && (inputTool instanceof a) && inputTool.toolView != null && inputTool.toolView instanceof EditText) {
                final EditText editText = (EditText) inputTool.toolView;
                ((a) inputTool).b(new com.baidu.tbadk.editortools.inputtool.a.c() {
                    public void onNeedClearInputContent(String content) {
                        editText.setText(content);
                        editText.setSelection(editText.getText().length());
                    }
                });
            }
        }
    }

    /**
     * The keyboard is closed and the bar hidden before refreshLive, so the speak button is judged
     * with input already hidden.
     */
    public void hideInput() {
        this.mIsHideInput = true;
        sendmsgCloseSoftkey();
        this.mLayBottom.setVisibility(View.GONE);
        refreshLive();
        startMiniHeadSwitchToLarge();
        // mIsHideInput is always true at this point, so only mIsHost decides whether the gift
        // button is hidden or shown again.
        if (this.mIsHideInput && !this.mIsHost) {
            this.btn_live_gift.setVisibility(View.GONE);
        } else {
            this.btn_live_gift.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the popup only once; it needs mMoreView and the adapter from the constructor, and its
     * height comes from the ds376 dimension.
     */
    public void initMoreView(TalkableActivity<MsglistActivity> activity) {
        if (this.mPopWindow == null) {
            ArrayList<MoreViewData.ItemData> items = new ArrayList();
            if (this.mMoreView != null) {
                items = this.mMoreView.initItemDatas();
                this.adapter.setData(items);
                this.mGridView = this.mMoreView.getGridView();
                this.mGridView.setAdapter(this.adapter);
                this.mPopWindow = new MorePopupWindow(activity.getPageContext().getPageActivity(), this.mGridView, this.mNavigationBar, activity.getResources().getDrawable(R.color.custom_liveroom_more_background), null);
                this.mPopWindow.setWidthAsWidthOfDeviceScreen(activity.getPageContext().getPageActivity());
                this.mPopWindow.setWindowHeight((int) activity.getResources().getDimension(R.dimen.ds376));
            }
        }
    }

    public void setIsSubScribed(boolean isSubScribed) {
        this.mMoreView.setIsSubScribed(isSubScribed);
    }

    /**
     * Does nothing until initMoreView has created the popup.
     */
    public void showMore() {
        if (this.mPopWindow != null) {
            this.mPopWindow.showWindowInRightBottomOfHost();
            this.adapter.notifyDataSetChanged();
        }
    }

    public void hideMore() {
        super.hideMore();
        if (this.mPopWindow != null) {
            j.a(this.mPopWindow, this.mActivity.getPageContext().getPageActivity());
        }
    }

    /**
     * The item list is rebuilt from mMoreView after the subscribe flag changes; the adapter gets
     * an empty list if mMoreView is null.
     */
    public void updateMore(boolean isSubScribed) {
        setIsSubScribed(isSubScribed);
        ArrayList<MoreViewData.ItemData> items = new ArrayList();
        if (this.mMoreView != null) {
            items = this.mMoreView.initItemDatas();
        }
        this.adapter.setData(items);
        this.adapter.notifyDataSetChanged();
        if (this.mPopWindow != null) {
            // Object.notify needs the caller to hold the object's monitor, otherwise it throws
            // IllegalMonitorStateException.
            synchronized (this.mPopWindow) {
                this.mPopWindow.notify();
            }
            // The new Handler posts to the calling thread's looper, so update runs there after 200
            // ms.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    LiveRoomChatView.this.mPopWindow.update();
                }
            }, 200);
        }
    }

    public void showInfoDot() {
        // Once hideInfoDot has stored the flag, the dot is never shown again on later calls.
        if (!b.tJ().getBoolean("has_shown_group_btn_dot", false)) {
            this.mGroupInfoDot.setVisibility(View.VISIBLE);
        }
    }

    public void hideInfoDot() {
        this.mGroupInfoDot.setVisibility(View.GONE);
        b.tJ().putBoolean("has_shown_group_btn_dot", true);
    }

    /**
     * The popup background is refreshed only if the popup already exists.
     */
    public void onChangeSkinType(int skinType) {
        super.onChangeSkinType(skinType);
        if (this.mPopWindow != null) {
            this.mPopWindow.onChangeSkinType((BaseActivity) this.mContext, skinType, as.getDrawable(R.color.custom_liveroom_more_background));
        }
    }

    public void setUserCount(int userCount) {
        // The expression is 0 exactly when userCount >= 1: a count of 5 updates both headers, a
        // count of 0 is ignored.
        if ((userCount >= MIN_USER_COUNT ? 0 : 1) == 0) {
            this.mHeader.setUserCount(userCount);
            if (this.mMiniHeaderView != null) {
                this.mMiniHeaderView.setUserCount(userCount);
            }
        }
    }

    /**
     * Resets to the large header fully shown and the mini header gone, with any running switch
     * animation cancelled.
     */
    public void clearHeaderViewSwitchAnim() {
        this.mHeader.clearAnimation();
        this.mHeader.setVisibility(View.VISIBLE);
        if (this.mMiniHeaderView != null) {
            this.mMiniHeaderView.clearAnimation();
            this.mMiniHeaderView.setVisibility(View.GONE);
        }
    }

    public FrameLayout getLoadingViewParent() {
        return this.mListMain;
    }

    /**
     * Only sets the flag; the button itself changes at the next refreshLive.
     */
    public void isHideBtnSpark(boolean isHide) {
        this.mIsBeMuted = isHide;
    }

    /**
     * Builds the editor toolbar from scratch without calling the super version, then places it in
     * mInputControl.
     */
    protected void initMsgSend(TalkableActivity activity) {
        this.mTool = new com.baidu.tbadk.editortools.k(activity.getActivity());
        this.mTool.setBarMaxLauCount(0);
        this.mTool.setMoreButtonAtEnd(true);
        this.mTool.setDeskBackgroundColorId(R.color.cp_bg_line_c);
        this.mTool.setMoreDeskBgColorId(R.color.cp_bg_line_c);
        this.mTool.b(new i(activity.getActivity(), 2));
        // A list holding 5 is passed to q, and the tool looked up by 5 is then given its launcher
        // priority and icon.
        ArrayList<Integer> ids = new ArrayList();
        ids.add(Integer.valueOf(5));
        this.mTool.q(ids);
        y tool = this.mTool.ec(5);
        if (tool != null) {
            tool.launcherPriority = 3;
            tool.launcherIcon = 2130838610;
        }
        a sendMsgInputTool = new a(activity.getActivity(), false);
        // The input tool is limited to local emotions, and its text size is set in pixels from the
        // default_size_24 dimension.
        sendMsgInputTool.setIsOnlyLocalEmotion(true);
        if (sendMsgInputTool.toolView != null && sendMsgInputTool.toolView instanceof EditText) {
            ((EditText) sendMsgInputTool.toolView).setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getActivity().getResources().getDimensionPixelSize(R.dimen.default_size_24));
        }
        this.mTool.b(sendMsgInputTool);
        com.baidu.tbadk.editortools.sendtool.a sendMsgSendTool = new com.baidu.tbadk.editortools.sendtool.a(activity.getActivity());
        sendMsgSendTool.setText(R.string.send_msg);
        this.mTool.b(sendMsgSendTool);
        this.mTool.Bk();
        this.mInputControl.addView(this.mTool, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The same action listener is registered for the codes 24, 8, 4 and 14.
        this.mTool.a(24, this.mActionListener);
        this.mTool.a(8, this.mActionListener);
        this.mTool.a(4, this.mActionListener);
        this.mTool.a(14, this.mActionListener);
        // The extra tool with "N" is added only when the application reports isFaceShopNew.
        if (TbadkCoreApplication.getInst().isFaceShopNew()) {
            this.mTool.b(new com.baidu.tbadk.editortools.a(2, 5, "N"));
        }
    }
}
