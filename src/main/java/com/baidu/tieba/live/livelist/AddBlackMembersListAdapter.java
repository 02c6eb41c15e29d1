/*
 * Holds the loaded users in one growing list and binds each one to a row with a portrait, a name
 * and a check box. The activity appends pages with addAll and records from each reply whether more
 * pages exist; loadMore reads that flag to decide whether to ask for another page. Rows are
 * recycled through a HoldView kept in the view's tag.
 */
package com.baidu.tieba.live.livelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.data.UserData;
import com.baidu.tbadk.core.view.HeadImageView;
import com.baidu.tbadk.core.view.TbCheckBox;
import com.baidu.tieba.R;

import java.util.ArrayList;
import java.util.List;

public class AddBlackMembersListAdapter extends BaseAdapter {
    private AddBlackMembersListActivity mActivity;
    private boolean mHasMore;
    /**
     * Attached only when a row is first inflated, so it must be set before rows are created if
     * every check box is to get it.
     */
    private TbCheckBox.a mCheckBoxStateChangedListener;
    private List<UserData> blackUsers;
    private boolean isFirstPage = true;

    public AddBlackMembersListAdapter(AddBlackMembersListActivity activity) {
        this.mActivity = activity;
        this.blackUsers = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return this.blackUsers == null ? 0 : this.blackUsers.size();
    }

    @Override
    public UserData getItem(int position) {
        // Positions at or past the end, and an empty list, give null, and getView then leaves that
        // row's contents as they were.
        if (this.blackUsers == null || this.blackUsers.size() == 0 || this.blackUsers.size() <= position) {
            return null;
        }
        return this.blackUsers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        HoldView holdView;
        if (view != null && view.getTag() != null && ((HoldView) view.getTag()) != null) {
            holdView = (HoldView) view.getTag();
        } else {
            holdView = new HoldView();
            view = LayoutInflater.from(this.mActivity.getActivity()).inflate(R.layout.add_black_members_item, null);
            holdView.item_head = (HeadImageView) view.findViewById(R.id.item_head);
            holdView.item_name = (TextView) view.findViewById(R.id.item_name);
            holdView.ckb_select = (TbCheckBox) view.findViewById(R.id.addgroup_rootlayout);
            if (this.mCheckBoxStateChangedListener != null) {
                holdView.ckb_select.setStatedChangedListener(this.mCheckBoxStateChangedListener);
            }
            view.setTag(holdView);
        }
        UserData item = getItem(position);
        if (item != null) {
            String portrait = item.getPortrait();
            holdView.item_head.d(portrait, 12, false);
            holdView.item_name.setText(item.getUserName());
            // The check box carries the row's UserData as its tag data, replaced each time a
            // recycled row is rebound.
            holdView.ckb_select.setTagData(item);
        }
        applyNightMode(view);
        return view;
    }

    private void applyNightMode(View view) {
        // Skin type 1 is passed to ac as true, and the layout mode is then applied to the row on
        // every bind.
        int skinType = TbadkApplication.getInst().getSkinType();
        this.mActivity.getLayoutMode().ac(skinType == 1);
        this.mActivity.getLayoutMode().k(view);
    }

    public boolean isHasMore() {
        return this.mHasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.mHasMore = hasMore;
    }

    public boolean isFirstPage() {
        return this.isFirstPage;
    }

    public void setIsFirstPage(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    /**
     * Appends without removing duplicates; only reset empties the list.
     */
    public void addAll(List<UserData> list) {
        this.blackUsers.addAll(list);
    }

    public void reset() {
        this.blackUsers.clear();
    }

    void setCheckBoxStateChangedListener(TbCheckBox.a listener) {
        this.mCheckBoxStateChangedListener = listener;
    }

    class HoldView {
        TbCheckBox ckb_select;
        HeadImageView item_head;
        TextView item_name;

        HoldView() {
        }
    }
}
