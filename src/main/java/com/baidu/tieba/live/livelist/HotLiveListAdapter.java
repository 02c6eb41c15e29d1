/*
 * Feeds a BdListView with live broadcast cards plus an optional footer row. The owning fragment
 * appends pages through addAll, which drops cards whose group id is already listed. It turns the
 * footer on and off through reset, setBottom and setBottomType. getCount, getItemId and
 * getItemViewType all follow one rule: when mBottom is set, the last position is the footer.
 * getView fills both kinds of row from one layout, and each card's click handler asks the
 * activity's model whether to log a statistic and open the live room chat.
 */
package com.baidu.tieba.live.livelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.LiveRoomChatActivityConfig;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tbadk.core.util.TiebaStatic;
import com.baidu.tbadk.coreExtra.view.LiveBroadcastCard;
import com.baidu.tieba.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class HotLiveListAdapter extends BaseAdapter {
    /**
     * View type codes returned by getItemViewType; getView checks for the footer code directly.
     */
    private static final int LIST_TYPE_BOTTOM = 1;
    private static final int LIST_TYPE_CONTENT = 0;
    /**
     * When true, one extra footer row follows the cards, and mBottomType decides how it looks.
     */
    private boolean mBottom;
    private BOTTOM_TYPE mBottomType;
    /**
     * Controls paging: the fragment requests another page on scroll-to-bottom only while this is
     * true, and both reset paths clear it.
     */
    private boolean mHasMore;
    HotLiveListActivity mActivity;
    private ArrayList<LiveCardData> mCardDatas = new ArrayList<>();

    public enum BOTTOM_TYPE {
        LINE,
        HAVE_MORE,
        NO_MORE
    }

    public boolean isHasMore() {
        return this.mHasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.mHasMore = hasMore;
    }

    public HotLiveListAdapter(HotLiveListActivity activity) {
        this.mActivity = activity;
    }

    public void addAll(List<LiveCardData> cards) {
        this.mCardDatas.addAll(cards);
        removalDuplicate();
    }

    /**
     * true empties the list and drops the footer, for a full reload. false keeps the loaded cards,
     * shows a plain line footer and stops paging until mHasMore is set again.
     */
    public void reset(boolean isReloadAll) {
        if (isReloadAll) {
            this.mCardDatas.clear();
            this.mBottom = false;
            this.mHasMore = false;
            return;
        }
        this.mBottom = true;
        this.mHasMore = false;
        this.mBottomType = BOTTOM_TYPE.LINE;
    }

    /**
     * Returns the backing list itself, so a caller's changes show up in the adapter.
     */
    public ArrayList<LiveCardData> getGroupInfos() {
        return this.mCardDatas;
    }

    public boolean isBottom() {
        return this.mBottom;
    }

    public void setBottom(boolean bottom) {
        this.mBottom = bottom;
    }

    public BOTTOM_TYPE getBottomType() {
        return this.mBottomType;
    }

    public void setBottomType(BOTTOM_TYPE bottomType) {
        this.mBottomType = bottomType;
    }

    @Override
    public int getCount() {
        // Example: 3 cards with mBottom set give 4 rows, with the footer at position 3.
        int count = 0;
        if (this.mCardDatas != null) {
            count = this.mCardDatas.size();
            if (this.mBottom) {
                return count + 1;
            }
            return count;
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        int pos = (int) getItemId(position);
        // The footer's negative id falls outside the list bounds, so the footer row yields null
        // rather than a card.
        return (pos < 0 || pos >= this.mCardDatas.size()) ? null : this.mCardDatas.get(pos);
    }

    @Override
    public long getItemId(int position) {
        // The footer row gets the id -2. With 3 cards and mBottom set, position 3 maps to -2,
        // while positions 0 to 2 keep their own numbers.
        return (position == getCount() + (-1) && this.mBottom) ? -2L : position;
    }

    @Override
    public int getItemViewType(int position) {
        // Any non-negative id is a card (type 0); only the footer id -2 gives type 1, matching the
        // two types counted below.
        return getItemId(position) >= 0 ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (this.mCardDatas == null) {
            return LayoutInflater.from(this.mActivity.getPageContext().getPageActivity()).inflate(R.layout.live_hot_list_item, parent, false);
        }
        // Card and footer rows share one layout and differ only by visibility.
        // Each branch must set every view it uses, or a recycled row keeps the other kind's state.
        if (view == null) {
            view = LayoutInflater.from(this.mActivity.getPageContext().getPageActivity()).inflate(R.layout.live_hot_list_item, parent, false);
            holder = new ViewHolder();
            holder.moreLayout = (LinearLayout) view.findViewById(R.id.item_more);
            holder.moreTitleText = (TextView) view.findViewById(R.id.list_more_title);
            holder.moreProgress = (ProgressBar) view.findViewById(R.id.list_more_progress);
            holder.moreLineView = view.findViewById(R.id.list_more_line);
            holder.moreTextLayout = (LinearLayout) view.findViewById(R.id.list_more_text);
            holder.cardView = (LiveBroadcastCard) view.findViewById(R.id.item_card);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Footer row: LINE shows only the divider line, HAVE_MORE shows the loading text with a
        // spinner, and NO_MORE shows the end text without one.
        if (getItemViewType(position) == 1) {
            holder.moreLayout.setVisibility(View.VISIBLE);
            holder.cardView.setVisibility(View.GONE);
            if (this.mBottomType == BOTTOM_TYPE.LINE) {
                holder.moreLineView.setVisibility(View.VISIBLE);
                holder.moreTextLayout.setVisibility(View.GONE);
            } else {
                holder.moreLineView.setVisibility(View.GONE);
                holder.moreTextLayout.setVisibility(View.VISIBLE);
                if (this.mBottomType == BOTTOM_TYPE.HAVE_MORE) {
                    holder.moreTitleText.setText(R.string.live_hotlist_has_more);
                    holder.moreProgress.setVisibility(View.VISIBLE);
                } else {
                    holder.moreTitleText.setText(R.string.live_hotlist_no_more);
                    holder.moreProgress.setVisibility(View.GONE);
                }
            }
        } else {
            holder.moreLayout.setVisibility(View.GONE);
            holder.cardView.setVisibility(View.VISIBLE);
            LiveCardData item = (LiveCardData) getItem(position);
            holder.cardView.setData(item);
            handClickEvent(holder.cardView, item);
            applyNightMode(view);
        }
        return view;
    }

    private void handClickEvent(LiveBroadcastCard cardView, LiveCardData cardData) {
        // The card is stored on the view, so the listener reads whichever card the recycled view
        // shows now, not the one bound when the listener was made.
        cardView.setTag(cardData);
        cardView.setCardClickListener(new LiveBroadcastCard.b() {
            @Override
            public void onClick(LiveBroadcastCard liveBroadcastCard) {
                LiveCardData data;
                Object tag = liveBroadcastCard.getTag();
                if ((tag instanceof LiveCardData) && (data = (LiveCardData) tag) != null) {
                    if (HotLiveListAdapter.this.mActivity != null) {
                        // Card type 2 ignores clicks. Types 1 and 3 log a click event with id 0 or
                        // 1 before opening the chat room, and any other type opens it without
                        // logging.
                        if (HotLiveListAdapter.this.mActivity.getModel().getCardType() != 2) {
                            if (HotLiveListAdapter.this.mActivity.getModel().getCardType() == 1) {
                                TiebaStatic.eventStat(TbadkCoreApplication.getInst().getApp(), "discover_broadcast_list", "click", 1, "id", 0, "group_id", data.getGroupId());
                            } else if (HotLiveListAdapter.this.mActivity.getModel().getCardType() == 3) {
                                TiebaStatic.eventStat(TbadkCoreApplication.getInst().getApp(), "discover_broadcast_list", "click", 1, "id", 1, "group_id", data.getGroupId());
                            }
                            // Asks the message framework to open the live room chat for this
                            // card's group id.
                            MessageManager.getInstance().sendMessage(new CustomMessage(2002001, new LiveRoomChatActivityConfig(HotLiveListAdapter.this.mActivity.getPageContext().getPageActivity(), data.getGroupId())));
                        }
                    }
                }
            }
        });
    }

    private void applyNightMode(View view) {
        // Skin type 1 is treated as night mode when the row is restyled.
        int skinType = TbadkApplication.getInst().getSkinType();
        this.mActivity.getLayoutMode().ac(skinType == 1);
        this.mActivity.getLayoutMode().k(view);
    }

    /**
     * Keeps the first card seen for each group id and removes later ones in place. For example,
     * existing A, B plus new B, C leaves A, B, C, so a page that overlaps the last one does not
     * show a card twice.
     */
    private void removalDuplicate() {
        Set<Object> set = new HashSet<>();
        Iterator<LiveCardData> iterator = this.mCardDatas.iterator();
        while (iterator.hasNext()) {
            if (!set.add(iterator.next().getGroupId())) {
                iterator.remove();
            }
        }
    }

    /**
     * Holds the row's child views on the inflated view's tag, so recycled rows skip the lookups.
     */
    static class ViewHolder {
        LiveBroadcastCard cardView;
        LinearLayout moreLayout;
        View moreLineView;
        ProgressBar moreProgress;
        LinearLayout moreTextLayout;
        TextView moreTitleText;

        ViewHolder() {
        }
    }
}
