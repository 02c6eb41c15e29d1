/*
 * Adapts a list of live broadcast cards for a list view, with one footer row always placed after
 * the last card. The hosting activity fills it through addAll or reset and sets the boolean state
 * flags; getView then reads those flags while binding. Positions below the card count bind a
 * LiveBroadcastCard from the matching entry, and the single extra position becomes the footer.
 * Card flags drive the card's top-tip and hide markers. A click on a card's operate area is passed
 * to the registered OperateListener with the card data stored as that view's tag.
 */
package com.baidu.tieba.live.livelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.core.atomData.HotLiveListActivityConfig;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tbadk.coreExtra.view.LiveBroadcastCard;
import com.baidu.tieba.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Position to row: positions 0..size-1 are cards (type 0) and position size is the footer (type
 * -1); getItemId, getItem and getItemViewType all derive this from the list size.
 */
public class FrsLiveListNativeAdapter extends BaseAdapter {
    static final int TYPE_BOTTOM = -1;
    static final int TYPE_ITEM = 0;
    FrsLiveListActivity mActivity;
    private List<LiveCardData> cardDatas;
    private boolean mFrsManager;
    private boolean mHasMore;
    private boolean mHasRecommend;
    /**
     * When either this or mHasRecommend is true, the footer shows only its bottom line and hides
     * the "more" area.
     */
    private boolean mInit;
    OperateListener mOperateListener;

    public interface OperateListener {
        void operateClick(View view);
    }

    class HoldView {
        View bottomLineView;
        ViewGroup bottomMore;
        LiveBroadcastCard card;
        View line;
        ProgressBar moreProgress;
        TextView moreTitleText;
        ViewGroup operateView;
    }

    public boolean isInit() {
        return this.mInit;
    }

    public void setInit(boolean init) {
        this.mInit = init;
    }

    public boolean isHasMore() {
        return this.mHasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.mHasMore = hasMore;
    }

    public boolean isHasRecommend() {
        return this.mHasRecommend;
    }

    public void setHasRecommend(boolean hasRecommend) {
        this.mHasRecommend = hasRecommend;
    }

    /**
     * Changes every card whose group id matches, not just the first one. It only updates the data,
     * so the caller must refresh the list to redraw it. Un-hiding writes 0, which also clears a
     * flag of 1, so a card that showed the top tip loses it after a hide and un-hide.
     */
    public void setHide(int groupId, boolean isHide) {
        for (LiveCardData data : this.cardDatas) {
            if (data.getGroupId() == groupId) {
                // flag 2 marks the card as hidden
                data.setFlag(isHide ? 2 : 0);
            }
        }
    }

    public boolean isFrsManager() {
        return this.mFrsManager;
    }

    public void setFrsManager(boolean frsManager) {
        this.mFrsManager = frsManager;
    }

    public void setOperateListener(OperateListener listener) {
        this.mOperateListener = listener;
    }

    public FrsLiveListNativeAdapter(FrsLiveListActivity activity) {
        this.mActivity = activity;
        this.cardDatas = new ArrayList();
    }

    public void addAll(List<LiveCardData> list) {
        this.cardDatas.addAll(list);
    }

    public void reset() {
        this.cardDatas.clear();
    }

    /**
     * One more than the card count, for the footer row; an empty list still yields 1, the footer
     * alone.
     */
    public int getCount() {
        return this.cardDatas.size() + 1;
    }

    public Object getItem(int position) {
        // Returns null for the footer and for any out-of-range position, so callers must
        // null-check. For example, with 3 cards, position 3 is the footer and returns null.
        if (getItemId(position) == -1 || position < 0 || position >= this.cardDatas.size()) {
            return null;
        }
        return this.cardDatas.get(position);
    }

    /**
     * The id is the position itself for card rows and -1 for anything else; getItem and
     * getItemViewType both test for that -1.
     */
    public long getItemId(int position) {
        if (position < 0 || position >= this.cardDatas.size()) {
            return -1;
        }
        return (long) position;
    }

    public int getItemViewType(int position) {
        if (getItemId(position) == -1) {
            return -1;
        }
        return 0;
    }

    public int getViewTypeCount() {
        return 2;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        HoldView holdView;
        LiveCardData data;
        // View types separate recycled views, so a footer convertView always holds a HoldView with
        // the footer fields set and an item convertView one with the card fields set.
        if (getItemViewType(position) == -1) {
            if (convertView == null) {
                convertView = LayoutInflater.from(this.mActivity.getPageContext().getPageActivity()).inflate(R.layout.live_list_foot, parent, false);
                holdView = new HoldView();
                holdView.bottomLineView = convertView.findViewById(R.id.bottom_line);
                holdView.bottomMore = (ViewGroup) convertView.findViewById(R.id.bottom_more);
                holdView.moreTitleText = (TextView) convertView.findViewById(R.id.more_title);
                holdView.moreProgress = (ProgressBar) convertView.findViewById(R.id.more_progress);
                convertView.setTag(holdView);
            }
            holdView = (HoldView) convertView.getTag();
            // Footer has three states: bottom line only (recommend or init); "has more" text with
            // a spinner; or the recommend footer text without a spinner.
            if (this.mHasRecommend || this.mInit) {
                holdView.bottomLineView.setVisibility(View.VISIBLE);
                holdView.bottomMore.setVisibility(View.GONE);
            } else {
                holdView.bottomLineView.setVisibility(View.GONE);
                holdView.bottomMore.setVisibility(View.VISIBLE);
                if (this.mHasMore) {
                    holdView.moreTitleText.setText(R.string.live_frs_list_hasmore);
                    holdView.moreProgress.setVisibility(View.VISIBLE);
                } else {
                    holdView.moreTitleText.setText(R.string.live_frs_list_recommend_foot);
                    holdView.moreProgress.setVisibility(View.GONE);
                }
            }
            // A new listener is attached on every bind. A tap opens the hot live list by posting
            // message 2002001 with a HotLiveListActivityConfig.
            holdView.bottomMore.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    MessageManager.getInstance().sendMessage(new CustomMessage(2002001, new HotLiveListActivityConfig(FrsLiveListNativeAdapter.this.mActivity.getPageContext().getPageActivity())));
                }
            });
        } else {
            if (convertView == null) {
                convertView = LayoutInflater.from(this.mActivity.getPageContext().getPageActivity()).inflate(R.layout.live_frs_list_item_native, parent, false);
                holdView = new HoldView();
                holdView.card = (LiveBroadcastCard) convertView.findViewById(R.id.item_card);
                holdView.line = convertView.findViewById(R.id.live_list_item_line);
                holdView.operateView = (ViewGroup) convertView.findViewById(R.id.item_operate);
                convertView.setTag(holdView);
            }
            holdView = (HoldView) convertView.getTag();
            data = (LiveCardData) getItem(position);
            if (data != null) {
                holdView.card.setStatisticsKey("forum_live_list");
                // Flag 1 shows the card's top tip and flag 2 its hide marker, so at most one of
                // the two is on.
                holdView.card.setIsTopTipShow(data.getFlag() == 1);
                holdView.card.setIsHideSHow(data.getFlag() == 2);
                holdView.card.setData(data);
                // The first card has no divider line above it.
                holdView.line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                // The operate area is shown only in manager mode.
                holdView.operateView.setVisibility(this.mFrsManager ? View.VISIBLE : View.GONE);
                // The card data rides on the operate view's tag, so an OperateListener can read
                // which card was tapped from the view it receives.
                holdView.operateView.setTag(data);
                holdView.operateView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (FrsLiveListNativeAdapter.this.mOperateListener != null) {
                            FrsLiveListNativeAdapter.this.mOperateListener.operateClick(v);
                        }
                    }
                });
            }
        }
        return convertView;
    }
}
