/*
 * Adapts recommended live cards into a list framed by a fixed top header row and a fixed footer
 * row. addAll and reset change the backing list, and every position method derives its row kind
 * from the list size. Header and footer layouts are only inflated, never bound. Item rows bind a
 * LiveBroadcastCard, and the footer's title opens the hot live list when tapped.
 */
package com.baidu.tieba.live.livelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
 * Row types: index 0 is the header (id -1, type 1), index size+1 is the footer (id -2, type 3),
 * and each index between maps to card index-1 (type 2).
 */
public class FrsLiveListRecommendAdapter extends BaseAdapter {
    static final int TYPE_FOOT = 3;
    static final int TYPE_ITEM = 2;
    static final int TYPE_TOP = 1;
    FrsLiveListActivity mActivity;
    private List<LiveCardData> recommendCardDatas;

    class HoldView {
        LiveBroadcastCard card;
    }

    public FrsLiveListRecommendAdapter(FrsLiveListActivity activity) {
        this.mActivity = activity;
        this.recommendCardDatas = new ArrayList();
    }

    public void addAll(List<LiveCardData> list) {
        this.recommendCardDatas.addAll(list);
    }

    public void reset() {
        this.recommendCardDatas.clear();
    }

    public int getCount() {
        // Two extra rows for the header and footer. With no cards the count is 2: index 0 is the
        // header and index 1 is the footer.
        return this.recommendCardDatas.size() + 2;
    }

    /**
     * Header and footer return null. For a card row, getItemId already subtracts 1, so with 3
     * cards index 2 returns card 1 and index 4 (the footer) returns null.
     */
    public Object getItem(int index) {
        if (getItemId(index) == -1 || getItemId(index) == -2) {
            return null;
        }
        int position = (int) getItemId(index);
        if (position < 0 || position >= this.recommendCardDatas.size()) {
            return null;
        }
        return this.recommendCardDatas.get(position);
    }

    /**
     * The footer check compares against size+1, so the footer index moves whenever the list grows
     * or is reset.
     */
    public long getItemId(int index) {
        if (index == 0) {
            return -1;
        }
        if (index == this.recommendCardDatas.size() + 1) {
            return -2;
        }
        return (long) (index - 1);
    }

    public int getItemViewType(int position) {
        long id = getItemId(position);
        if (id == -1) {
            return 1;
        }
        if (id == -2) {
            return 3;
        }
        return 2;
    }

    public int getViewTypeCount() {
        // Types 1 to 3 are used and 0 never is; the count must stay above the highest type for
        // view recycling.
        return 4;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (type == 1) {
            if (convertView == null) {
                convertView = LayoutInflater.from(this.mActivity.getPageContext().getPageActivity()).inflate(R.layout.live_frs_list_item_recommend_top, parent, false);
            }
        } else if (type == 3) {
            if (convertView == null) {
                convertView = LayoutInflater.from(this.mActivity.getPageContext().getPageActivity()).inflate(R.layout.live_list_foot, parent, false);
                ((TextView) convertView.findViewById(R.id.more_title)).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        MessageManager.getInstance().sendMessage(new CustomMessage(2002001, new HotLiveListActivityConfig(FrsLiveListRecommendAdapter.this.mActivity.getPageContext().getPageActivity())));
                    }
                });
            }
        } else {
            HoldView holdView;
            if (convertView == null) {
                convertView = LayoutInflater.from(this.mActivity.getPageContext().getPageActivity()).inflate(R.layout.live_frs_list_item_recommend_item, parent, false);
                holdView = new HoldView();
                holdView.card = (LiveBroadcastCard) convertView.findViewById(R.id.recommend_card);
                convertView.setTag(holdView);
            }
            holdView = (HoldView) convertView.getTag();
            LiveCardData data = (LiveCardData) getItem(position);
            // Header and footer rows, and any out-of-range index, give null here, so only real
            // cards are bound.
            if (data != null) {
                holdView.card.setStatisticsKey("forum_live_list");
                holdView.card.setData(data);
            }
        }
        return convertView;
    }
}
