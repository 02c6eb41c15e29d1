/*
 * Backs the label list with the list it receives from the view. With no data it shows one
 * placeholder row: a fresh no-data view whose text depends on the net-error flag. Otherwise each
 * row shows a trimmed and shortened label name, a hot or new badge chosen by the label type, and a
 * tick on the label whose id matches the current one. setData drops labels with repeated ids in
 * place before redrawing.
 */
package com.baidu.tieba.live.label;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.adp.lib.util.StringUtils;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.view.NoDataViewFactory;
import com.baidu.tbadk.core.view.o;
import com.baidu.tieba.R;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import protobuf.LiveGroupLabel;

public class LiveLabelAdapter extends BaseAdapter {
    public static final int LABEL_NAME_MAX_LENGTH = 20;
    private List<LiveGroupLabel> mData;
    private o mInitGuideView;
    private LiveLabelActivity mContext = null;
    private int mCurrentLabelId = -1;
    private boolean isNetError = false;

    public LiveLabelAdapter(LiveLabelActivity liveLabelActivity) {
        this.mContext = liveLabelActivity;
    }

    /**
     * Never returns less than 1, so an empty list still has a placeholder row. The activity
     * subtracts one from this count when it tests for emptiness.
     */
    @Override
    public int getCount() {
        if (this.mData != null && this.mData.size() > 0) {
            return this.mData.size();
        }
        return 1;
    }

    /**
     * Returns null for the placeholder and for any position at or past the count. The item click
     * handler relies on that null to ignore those clicks.
     */
    @Override
    public LiveGroupLabel getItem(int i) {
        if (this.mData == null || this.mData.size() == 0 || i >= getCount()) {
            return null;
        }
        return this.mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The placeholder is built anew on every call and never comes from a recycled row.
        if (this.mData == null || this.mData.size() == 0) {
            return createNoDataView();
        }
        ViewHolder viewHolder = null;
        if (view != null && view.getTag() != null && ((ViewHolder) view.getTag()) != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(this.mContext.getActivity()).inflate(R.layout.live_label_item, null);
            viewHolder = new ViewHolder();
            viewHolder.live_label_view = (TextView) view.findViewById(R.id.live_label_view);
            viewHolder.select_label_tick = (ImageView) view.findViewById(R.id.select_label_tick);
            viewHolder.hot_icon = (TextView) view.findViewById(R.id.hot_icon);
            viewHolder.hot_icon.setBackgroundResource(R.drawable.icon_like);
            view.setTag(viewHolder);
        }
        LiveGroupLabel item = getItem(i);
        // A row is filled only for a label with a non-empty name and an id of 0 or more.
        if (item != null && !StringUtils.isNull(item.labelName) && item.labelId.intValue() >= 0) {
            String labelName = item.labelName.trim();
            // Shorten long label names and mark the cut with an ellipsis
            if (com.baidu.tbadk.util.o.gi(labelName) > LABEL_NAME_MAX_LENGTH) {
                labelName = com.baidu.tbadk.util.o.e(labelName, 0, LABEL_NAME_MAX_LENGTH) + "...";
            }
            viewHolder.live_label_view.setText(labelName);
            // Type 1 shows the hot badge and type 2 the new badge. Any other type hides the badge,
            // so a recycled row does not keep an old one.
            if (item.type.intValue() == LiveLabelView.HOT_LABEL) {
                viewHolder.hot_icon.setText(R.string.live_hot_icon);
                viewHolder.hot_icon.setVisibility(View.VISIBLE);
            } else if (item.type.intValue() == LiveLabelView.NEW_LABEL) {
                viewHolder.hot_icon.setText(R.string.live_new_icon);
                viewHolder.hot_icon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.hot_icon.setVisibility(View.GONE);
            }
            if (item.labelId.intValue() == this.mCurrentLabelId) {
                viewHolder.select_label_tick.setVisibility(View.VISIBLE);
            } else {
                viewHolder.select_label_tick.setVisibility(View.GONE);
            }
        }
        applyNightMode(view);
        return view;
    }

    /**
     * The list passed in is the view's own accumulated list, so removing duplicates here also
     * shrinks that list.
     */
    public void setData(List<LiveGroupLabel> list) {
        this.mData = list;
        if (this.mData != null && this.mData.size() > 0) {
            removalDuplicate();
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the first label for each id and removes later ones through the iterator, which avoids
     * a concurrent-modification error. For example, ids 3, 5, 3 become 3, 5.
     */
    private void removalDuplicate() {
        HashSet hashSet = new HashSet();
        Iterator<LiveGroupLabel> it = this.mData.iterator();
        while (it.hasNext()) {
            if (!hashSet.add(it.next().labelId)) {
                it.remove();
            }
        }
    }

    public void setCurrentLabelId(int labelId) {
        this.mCurrentLabelId = labelId;
    }

    private class ViewHolder {
        TextView hot_icon;
        TextView live_label_view;
        ImageView select_label_tick;

        private ViewHolder() {
        }
    }

    private void applyNightMode(View view) {
        int skinType = TbadkApplication.getInst().getSkinType();
        this.mContext.getLayoutMode().ac(skinType == 1);
        this.mContext.getLayoutMode().k(view);
    }

    /**
     * The text is chosen by the flag the activity sets through the view before the adapter
     * redraws. The image size comes from the ds140 dimension, and mInitGuideView is replaced on
     * every call.
     */
    private View createNoDataView() {
        View inflate = LayoutInflater.from(this.mContext.getActivity()).inflate(R.layout.big_image_ad, null);
        int dimension = (int) this.mContext.getResources().getDimension(R.dimen.ds140);
        String string = this.isNetError ? this.mContext.getActivity().getString(R.string.live_net_error_text) : this.mContext.getActivity().getString(R.string.live_no_data_text);
        this.mInitGuideView = NoDataViewFactory.a(this.mContext.getActivity(), inflate, NoDataViewFactory.c.a(NoDataViewFactory.ImgType.NODATA, dimension), NoDataViewFactory.d.ac(null, string), null);
        int skinType = TbadkApplication.getInst().getSkinType();
        this.mContext.getLayoutMode().ac(skinType == 1);
        this.mContext.getLayoutMode().k(inflate);
        this.mInitGuideView.onChangeSkinType(this.mContext.getPageContext(), skinType);
        this.mInitGuideView.setVisibility(View.VISIBLE);
        return inflate;
    }

    public void isNetError(boolean isNetError) {
        this.isNetError = isNetError;
    }
}
