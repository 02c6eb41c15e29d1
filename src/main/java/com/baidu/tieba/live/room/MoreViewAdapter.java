/*
 * Backs a grid of "more" options in the live room, where each cell shows a text resource with an
 * icon drawn above it and a thin divider line beneath. The caller hands a list to setData, and
 * getView then builds each cell from the item at that position. The divider's height and side
 * margins come from the cell's column and row, computed from
 * LiveRoomMoreView.GRID_VIEW_NUM_COLUMNS and the current item count. Views are recycled through a
 * ViewHolder kept in the view's tag.
 */
package com.baidu.tieba.live.room;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.adp.lib.util.k;
import com.baidu.tbadk.core.util.as;
import com.baidu.tieba.R;

import java.util.ArrayList;

public class MoreViewAdapter extends BaseAdapter {
    private Context mContext = null;
    private ArrayList<MoreViewData.ItemData> mDatas;

    public MoreViewAdapter(Context context) {
        this.mContext = context;
    }

    public int getCount() {
        // A list that has not been set counts as empty, so the grid shows no cells until setData
        // is called.
        return this.mDatas != null ? this.mDatas.size() : 0;
    }

    public MoreViewData.ItemData getItem(int position) {
        // Positions at or past the count return null instead of throwing, and getView then skips
        // filling the text and icon.
        if (position >= getCount()) {
            return null;
        }
        return this.mDatas.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        MoreViewData.ItemData item = getItem(position);
        // A recycled view is reused only when its tag is a ViewHolder; any other view is replaced
        // by a freshly inflated and styled one.
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.live_chat_room_more_item_view, null);
            holder = new ViewHolder();
            holder.mTextView = (TextView) convertView.findViewById(R.id.foot_layout_progress);
            holder.mLine = convertView.findViewById(R.id.live_room_more_view_line_middle);
            as.i(convertView, R.drawable.selector_bg_live_room_more_item);
            as.b(holder.mTextView, R.color.cp_cont_g, 1);
            as.j(holder.mLine, R.color.cp_link_tip_e);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // For a null item the holder keeps whatever text and icon it already had from earlier use.
        if (item != null) {
            int viewId = item.getViewItemId();
            int textId = item.getTextItemId();
            holder.mTextView.setText(textId);
            // The item's view id is loaded as a drawable and placed above the text.
            holder.mTextView.setCompoundDrawablesWithIntrinsicBounds(null, this.mContext.getResources().getDrawable(viewId), null, null);
        }
        // Runs for every position, including ones with no item, so each divider's size depends
        // only on position and count.
        setLineMargin(holder.mLine, position);
        return convertView;
    }

    private void setLineMargin(View mViewMiddle, int position) {
        if (mViewMiddle != null && position >= 0 && LiveRoomMoreView.GRID_VIEW_NUM_COLUMNS > 0) {
            int ds30 = k.d(this.mContext, R.dimen.ds30);
            int ds2 = k.d(this.mContext, R.dimen.ds2);
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ds2);
            // Ceiling division gives the row count; for example, 7 items in 3 columns gives 7 / 3
            // = 2 with a remainder, so 3 rows.
            int totalRows = getCount() % LiveRoomMoreView.GRID_VIEW_NUM_COLUMNS != 0 ? (getCount() / LiveRoomMoreView.GRID_VIEW_NUM_COLUMNS) + 1 : getCount() / LiveRoomMoreView.GRID_VIEW_NUM_COLUMNS;
            // Cells in the last row get the ds1 height instead of ds2; with 7 items in 3 columns,
            // only position 6 lands in row 3.
            if ((position / LiveRoomMoreView.GRID_VIEW_NUM_COLUMNS) + 1 == totalRows) {
                int ds1 = k.d(this.mContext, R.dimen.ds1);
                mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ds1);
            }
            // With 3 columns, positions 0, 3 and 6 are in the first column and get a left margin,
            // positions 2 and 5 close a row and get a right margin, and the middle column gets
            // none.
            if ((position + 1) % LiveRoomMoreView.GRID_VIEW_NUM_COLUMNS == 1) {
                mLayoutParams.setMargins(ds30, 0, 0, 0);
            } else if ((position + 1) % LiveRoomMoreView.GRID_VIEW_NUM_COLUMNS == 0) {
                mLayoutParams.setMargins(0, 0, ds30, 0);
            } else {
                mLayoutParams.setMargins(0, 0, 0, 0);
            }
            mViewMiddle.setLayoutParams(mLayoutParams);
        }
    }

    /**
     * Stores the given list reference itself; the caller must notify the adapter for a shown grid
     * to redraw.
     */
    public void setData(ArrayList<MoreViewData.ItemData> datas) {
        this.mDatas = datas;
    }

    private class ViewHolder {
        View mLine;
        TextView mTextView;
    }
}
