/*
 * Feeds a list view with live broadcast cards followed by an optional footer row. addAll appends
 * cards and keeps only the first card for each group id. refreshItem replaces one card and
 * removeItem removes one. Positions below the card count map to cards. When mBottom is set, one
 * more position maps to the footer, whose look depends on mBottomType. A card row shows a living
 * tip when isMark is set and ReadRecordUtil holds no read mark for its group. Clicking such a card
 * records it as read and redraws the list, and the click then goes to the page listener.
 */
package com.baidu.tieba.live.mylive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.tbadk.TbPageContext;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tbadk.coreExtra.view.LiveBroadcastCard;
import com.baidu.tieba.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class MyLiveListAdapter extends BaseAdapter {
    private static final int LIST_TYPE_BOTTOM = 1;
    private static final int LIST_TYPE_CONTENT = 0;
    /**
     * When true, every card row is drawn in edit state with editingText, is not clickable, and
     * gets mDeleteListener for its delete button.
     */
    private boolean isEditing;
    /**
     * Turns on the living tip, which then appears for each card whose group ReadRecordUtil does
     * not report as read.
     */
    private boolean isMark;
    /**
     * Adds exactly one row after the cards; getCount, getItemId and getItemViewType all depend on
     * it.
     */
    private boolean mBottom;
    private TbPageContext mContext;
    LiveCardOnClickListener mClickListener;
    private ArrayList<LiveCardData> mCardDatas;
    private LiveBroadcastCard.d mDeleteListener;
    /**
     * Only stored and returned here; getView picks the footer text from mBottomType instead.
     */
    private boolean mHasMore;
    private BOTTOM_TYPE mBottomType = BOTTOM_TYPE.LINE;
    private String editingText = "";

    public enum BOTTOM_TYPE {
        LINE,
        HAVE_MORE,
        NO_MORE
    }

    public MyLiveListAdapter(TbPageContext tbPageContext, LiveBroadcastCard.d deleteListener, LiveCardOnClickListener liveCardOnClickListener) {
        this.isEditing = false;
        this.mDeleteListener = null;
        this.mClickListener = null;
        this.mCardDatas = new ArrayList<>();
        this.mContext = tbPageContext;
        this.mDeleteListener = deleteListener;
        this.mClickListener = liveCardOnClickListener;
    }

    public boolean isHasMore() {
        return this.mHasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.mHasMore = hasMore;
    }

    public void setMark(boolean mark) {
        this.isMark = mark;
    }

    /**
     * The new cards appear in the list only after notifyDataSetChanged runs, which this method
     * does not call. An incoming card whose group id is already present is dropped, because the
     * existing card comes first.
     */
    public void addAll(List<LiveCardData> list) {
        this.mCardDatas.addAll(list);
        removalDuplicate();
    }

    public void removeItem(LiveCardData liveCardData) {
        if (this.mCardDatas != null) {
            this.mCardDatas.remove(liveCardData);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the first card with the same group id in place, so its position is kept; a card
     * with no match is not added.
     */
    public void refreshItem(LiveCardData liveCardData) {
        if (liveCardData != null && this.mCardDatas != null) {
            ListIterator<LiveCardData> listIterator = this.mCardDatas.listIterator();
            while (true) {
                if (!listIterator.hasNext()) {
                    break;
                } else if (listIterator.next().getGroupId() == liveCardData.getGroupId()) {
                    listIterator.set(liveCardData);
                    break;
                }
            }
            // every other card in status 3 is moved to status 6
            for (int i = 0; i < this.mCardDatas.size(); i++) {
                // Null entries are skipped, and the refreshed card is left alone even if its
                // status is 3.
                if (this.mCardDatas.get(i) != null && this.mCardDatas.get(i).getGroupId() != liveCardData.getGroupId() && this.mCardDatas.get(i).getStatus() == 3) {
                    this.mCardDatas.get(i).setStatus(6);
                }
            }
            notifyDataSetChanged();
        }
    }

    public void setEditing(boolean editing, String text) {
        this.isEditing = editing;
        this.editingText = text;
        notifyDataSetChanged();
    }

    /**
     * With true, the footer row is removed and mBottomType is left as it was. With false, the
     * footer is shown as a plain line. Both paths clear mHasMore.
     */
    public void reset(boolean hideBottom) {
        if (hideBottom) {
            this.mBottom = false;
            this.mHasMore = false;
            return;
        }
        this.mBottom = true;
        this.mHasMore = false;
        this.mBottomType = BOTTOM_TYPE.LINE;
    }

    /**
     * Returns the adapter's own list, so a caller's changes alter the rows directly.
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

    @Override // android.widget.Adapter
    public int getCount() {
        // For example, 4 cards with mBottom set give 5 rows; with mBottom cleared they give 4.
        int i = 0;
        if (this.mCardDatas != null) {
            i = this.mCardDatas.size();
            if (this.mBottom) {
                i++;
            }
        }
        return i;
    }

    @Override // android.widget.Adapter
    public Object getItem(int i) {
        // Goes through getItemId so the footer's -2 falls outside the list range and yields null
        // instead of a card.
        int itemId = (int) getItemId(i);
        if (itemId < 0 || itemId >= this.mCardDatas.size()) {
            return null;
        }
        return this.mCardDatas.get(itemId);
    }

    // the trailing bottom row gets the id -2
    @Override // android.widget.Adapter
    public long getItemId(int i) {
        // With 4 cards and the footer on, position 4 is getCount() - 1 and returns -2; positions 0
        // to 3 return themselves.
        if (i != getCount() - 1 || !this.mBottom) {
            return i;
        }
        return -2L;
    }

    @Override // android.widget.BaseAdapter
    public int getItemViewType(int i) {
        return getItemId(i) >= 0 ? LIST_TYPE_CONTENT : LIST_TYPE_BOTTOM;
    }

    @Override // android.widget.BaseAdapter
    public int getViewTypeCount() {
        return 2;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // One layout holds both the card and the footer. Each row type only toggles
            // visibility, so a recycled view of either type can be reused.
            view = LayoutInflater.from(this.mContext.getPageActivity()).inflate(R.layout.mylive_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.moreLayout = (LinearLayout) view.findViewById(R.id.item_more);
            viewHolder.moreTitleText = (TextView) view.findViewById(R.id.list_more_title);
            viewHolder.moreProgress = (ProgressBar) view.findViewById(R.id.list_more_progress);
            viewHolder.moreTextLayout = (LinearLayout) view.findViewById(R.id.list_more_text);
            viewHolder.cardView = (LiveBroadcastCard) view.findViewById(R.id.item_card);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Footer: LINE hides the text area, HAVE_MORE shows the load-more text with a progress
        // bar, and NO_MORE shows the no-more text without one.
        if (getItemViewType(i) == LIST_TYPE_BOTTOM) {
            viewHolder.moreLayout.setVisibility(View.VISIBLE);
            viewHolder.cardView.setVisibility(View.GONE);
            if (this.mBottomType == BOTTOM_TYPE.LINE) {
                viewHolder.moreTextLayout.setVisibility(View.GONE);
            } else {
                viewHolder.moreTextLayout.setVisibility(View.VISIBLE);
                if (this.mBottomType == BOTTOM_TYPE.HAVE_MORE) {
                    viewHolder.moreTitleText.setText(R.string.live_load_more);
                    viewHolder.moreProgress.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.moreTitleText.setText(R.string.live_no_more_data);
                    viewHolder.moreProgress.setVisibility(View.GONE);
                }
            }
        } else {
            viewHolder.moreLayout.setVisibility(View.GONE);
            viewHolder.cardView.setVisibility(View.VISIBLE);
            final LiveCardData liveCardData = (LiveCardData) getItem(i);
            // Evaluated on each bind, so the tip disappears on the redraw that follows
            // ReadRecordUtil.read for that group.
            boolean showLivingTip = liveCardData != null && this.isMark && !ReadRecordUtil.hasRead(liveCardData.getGroupId());
            viewHolder.cardView.setShowLivingTip(showLivingTip);
            viewHolder.cardView.setData(liveCardData);
            viewHolder.cardView.setCardClickListener(new LiveBroadcastCard.b() {
                @Override
                public void onClick(LiveBroadcastCard liveBroadcastCard) {
                    // Forwards the click even when the card data is null; the read record and
                    // redraw happen only for real data.
                    if (liveCardData != null) {
                        if (liveBroadcastCard.isHasLivingTip()) {
                            ReadRecordUtil.read(liveCardData.getGroupId());
                        }
                        MyLiveListAdapter.this.notifyDataSetChanged();
                    }
                    if (MyLiveListAdapter.this.mClickListener != null) {
                        MyLiveListAdapter.this.mClickListener.onCardClicked(liveCardData);
                    }
                }
            });
            // The delete listener is set only in edit mode; outside it the card is made clickable
            // again and leaves edit state.
            if (this.isEditing) {
                viewHolder.cardView.setClickable(false);
                viewHolder.cardView.setEditState(true, this.editingText);
                viewHolder.cardView.setDeleteButtonClickListener(this.mDeleteListener);
            } else {
                viewHolder.cardView.setClickable(true);
                viewHolder.cardView.setEditState(false, this.editingText);
            }
            // Applied to card rows only; footer rows return without it.
            applyNightMode(view);
        }
        return view;
    }

    /**
     * Passes whether the app's skin type equals 1 to the page's layout mode, then hands it the row
     * view.
     */
    private void applyNightMode(View view) {
        this.mContext.getLayoutMode().ac(TbadkApplication.getInst().getSkinType() == 1);
        this.mContext.getLayoutMode().k(view);
    }

    /**
     * Keeps the first card for each group id and removes later ones in list order. For example,
     * group ids 7, 9, 7 become 7, 9.
     */
    private void removalDuplicate() {
        HashSet hashSet = new HashSet();
        Iterator<LiveCardData> it = this.mCardDatas.iterator();
        while (it.hasNext()) {
            if (!hashSet.add(it.next().getGroupId())) {
                it.remove();
            }
        }
    }

    static class ViewHolder {
        LiveBroadcastCard cardView;
        LinearLayout moreLayout;
        ProgressBar moreProgress;
        LinearLayout moreTextLayout;
        TextView moreTitleText;

        ViewHolder() {
        }
    }
}
