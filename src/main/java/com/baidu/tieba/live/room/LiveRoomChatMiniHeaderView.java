/*
 * A compact header for a live chat room that shows the announcer's avatar, name, signature, VIP
 * flag, listener count, like count and a live-state icon. The constructors only call super; every
 * child field is bound by init, which runs only from setPageContext. So setPageContext must come
 * before any setter or getter that touches a child view, or those fields are still null. Each
 * setter writes straight into its child view, while mLiveType and mCurrentListeners keep values
 * between calls.
 */
package com.baidu.tieba.live.room;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.tbadk.TbPageContext;
import com.baidu.tbadk.core.view.HeadImageView;
import com.baidu.tieba.R;

public class LiveRoomChatMiniHeaderView extends LinearLayout {
    private TextView announcer_name;
    private HeadImageView announcer_head_view;
    private TextView like_count;
    private TextView live_room_user_count;
    private ImageView live_state;
    private TextView announcer_signature;
    private ImageView announcer_vip_flag;
    private View mRootView;
    /**
     * Starts at 1, so canRecordState is true until setLiveType stores another type.
     */
    private int mLiveType = 1;
    /**
     * Last listener count accepted by setUserCount; it starts at 1 to match the text init puts in
     * the count view.
     */
    private int mCurrentListeners = 1;
    private boolean mIsVip;

    public LiveRoomChatMiniHeaderView(Context context) {
        super(context);
    }

    /**
     * getAnchorImg, getLiveStateView and getLiveStopHost all return the same live_state icon, so a
     * change made through one is seen through the others.
     */
    public ImageView getAnchorImg() {
        return live_state;
    }

    /**
     * True only for types 1 and 6, for example false after setLiveType(3).
     */
    public boolean canRecordState() {
        return this.mLiveType == 1 || this.mLiveType == 6;
    }

    public View getLiveStateView() {
        return live_state;
    }

    public View getLiveStopHost() {
        return live_state;
    }

    public HeadImageView getHeaderImage() {
        return announcer_head_view;
    }

    /**
     * The page context argument is not used. The call inflates the layout and binds every child
     * field, which is what makes the rest of this class usable.
     */
    public void setPageContext(TbPageContext<?> tbPageContext) {
        init(getContext());
    }

    public LiveRoomChatMiniHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void init(Context context) {
        // With a parent and attachToRoot set to true, inflate returns the parent, so mRootView is
        // this view and the lookups below search the attached children.
        this.mRootView = LayoutInflater.from(context).inflate(R.layout.live_room_chat_mini_head_view, this, true);
        this.announcer_head_view = (HeadImageView) this.mRootView.findViewById(R.id.announcer_head_view);
        this.announcer_head_view.setAutoChangeStyle(false);
        this.announcer_head_view.setIsRound(false);
        this.announcer_head_view.setGifIconSupport(false);
        this.announcer_head_view.setDefaultScaleType(ImageView.ScaleType.CENTER_CROP);
        this.announcer_head_view.setDrawBorder(false);
        this.announcer_vip_flag = (ImageView) this.mRootView.findViewById(R.id.announcer_vip_flag);
        this.announcer_name = (TextView) this.mRootView.findViewById(R.id.announcer_name);
        this.live_room_user_count = (TextView) this.mRootView.findViewById(R.id.live_room_user_count);
        // Shows 1 before any count arrives, the same as the default of mCurrentListeners.
        this.live_room_user_count.setText(String.valueOf(1));
        this.announcer_signature = (TextView) this.mRootView.findViewById(R.id.announcer_signature);
        this.live_state = (ImageView) this.mRootView.findViewById(R.id.live_state);
        this.like_count = (TextView) this.mRootView.findViewById(R.id.live_like_for_announcer_count);
    }

    public void dismissLiveStatePrompt() {
        this.live_state.setVisibility(View.GONE);
    }

    public void setHeaderImage(String imgUrl) {
        // A null or empty URL leaves the current avatar unchanged.
        if (!TextUtils.isEmpty(imgUrl)) {
            this.announcer_head_view.d(imgUrl, 12, false);
        }
    }

    /**
     * Storing the type also changes what canRecordState reports.
     */
    public void setLiveType(int type) {
        this.mLiveType = type;
        showLiveStateUI();
    }

    public View getAnnouncerHeadView() {
        return this.announcer_head_view;
    }

    public void setAnnouncerName(String name) {
        // An empty name keeps whatever text the view already shows.
        if (!TextUtils.isEmpty(name)) {
            this.announcer_name.setText(name);
        }
    }

    public void setUserCount(int count) {
        // Counts of 1 or less are ignored and the last accepted count is shown again. For example,
        // 5 shows "5", then 0 still shows "5", then 3 shows "3".
        if (count > 1) {
            this.mCurrentListeners = count;
        }
        this.live_room_user_count.setText(String.valueOf(this.mCurrentListeners));
    }

    public void setSignatureText(String sig) {
        String signature = sig;
        // An empty signature falls back to the hint string resource, so the field is never left
        // blank.
        if (TextUtils.isEmpty(signature)) {
            signature = getResources().getString(R.string.live_romm_setting_hint);
        }
        this.announcer_signature.setText(signature);
    }

    public void setLikeCount(int count) {
        this.like_count.setText(String.valueOf(count));
    }

    /**
     * Lets a caller set any visibility on the state icon, for example to show it again after
     * showLiveStateUI has hidden it.
     */
    public void toggleLiveStateUI(int visibility) {
        this.live_state.setVisibility(visibility);
    }

    /**
     * Whatever the type, the state icon ends GONE; only type 3 also swaps in the user drawable,
     * which a later toggleLiveStateUI(View.VISIBLE) would then show.
     */
    public void showLiveStateUI() {
        switch (this.mLiveType) {
            case 3:
                this.live_state.setVisibility(View.VISIBLE);
                this.live_state.setImageResource(R.drawable.shade_zhibo_user);
                break;
            default:
                break;
        }
        this.live_state.setVisibility(View.GONE);
    }

    public void setVip(boolean vip) {
        this.mIsVip = vip;
        // The flag is shown only for VIP announcers and is GONE otherwise, so it takes no room in
        // the layout.
        this.announcer_vip_flag.setVisibility(this.mIsVip ? View.VISIBLE : View.GONE);
    }
}
