/*
 * Presents two child adapters as one list: native live cards first, followed by recommended cards
 * only while mHasRecommend is true. Position-based calls go to the native adapter below its count,
 * and to the recommend adapter, shifted by that count, above it. Most state setters also forward
 * their value to the native adapter so both stay in step.
 */
package com.baidu.tieba.live.livelist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tbadk.coreExtra.view.LiveBroadcastCard;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道直播列表adapter
 */
public class FrsLiveListAdapter extends BaseAdapter {
    private FrsLiveListActivity mActivity;
    class HoldView {
        LiveBroadcastCard card;
    }
    private FrsLiveListNativeAdapter mNativeAdapter;
    private FrsLiveListRecommendAdapter mRecommendAdapter;
    /**
     * The native adapter's view types are -1 and 0, and the recommend adapter's are 1 to 3;
     * getView routes each row by checking which list contains its type.
     */
    private ArrayList<Integer> TYPE_NATIVE = new ArrayList<>();
    private ArrayList<Integer> TYPE_RECOMMEND = new ArrayList<>();
    private boolean mHasRecommend;
    private boolean mHasMore;
    private boolean mFrsManager;
    private boolean mInit;
    /**
     * The native adapter receives the activity, which supplies the operate listener and the
     * manager flag set later through this adapter.
     */
    public FrsLiveListAdapter(FrsLiveListActivity mActivity) {
        this.mActivity = mActivity;
        this.mNativeAdapter = new FrsLiveListNativeAdapter(mActivity);
        this.mRecommendAdapter = new FrsLiveListRecommendAdapter(mActivity);
        TYPE_NATIVE.add(-1);
        TYPE_NATIVE.add(0);
        TYPE_RECOMMEND.add(1);
        TYPE_RECOMMEND.add(2);
        TYPE_RECOMMEND.add(3);
    }

    public boolean isInit() {
        return mInit;
    }

    public FrsLiveListNativeAdapter getNativeAdapter() {
        return mNativeAdapter;
    }

    public void setInit(boolean mInit) {
        this.mInit = mInit;
        this.mNativeAdapter.setInit(mInit);
    }

    public boolean isHasRecommend() {
        return mHasRecommend;
    }

    /**
     * The native adapter also receives this flag, so it can render with or without the recommended
     * section.
     */
    public void setHasRecommend(boolean mHasRecommend) {
        this.mHasRecommend = mHasRecommend;
        this.mNativeAdapter.setHasRecommend(mHasRecommend);
    }

    public void setOperateListener(FrsLiveListNativeAdapter.OperateListener listener) {
        this.mNativeAdapter.setOperateListener(listener);
    }

    public boolean isFrsManager() {
        return mFrsManager;
    }

    public void setFrsManager(boolean mFrsManager) {
        this.mFrsManager = mFrsManager;
        this.mNativeAdapter.setFrsManager(mFrsManager);
    }

    public boolean isHasMore() {
        return mHasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.mHasMore = hasMore;
        this.mNativeAdapter.setHasMore(hasMore);
    }

    public void addNativeAll(List<LiveCardData> list) {
        this.mNativeAdapter.addAll(list);
    }

    public void addRecommendAll(List<LiveCardData> list) {
        this.mRecommendAdapter.addAll(list);
    }

    public void reset() {
        this.mNativeAdapter.reset();
        this.mRecommendAdapter.reset();
    }

    @Override
    public int getCount() {
        // Recommended rows are counted only while mHasRecommend is true, so rows added by
        // addRecommendAll stay hidden otherwise.
        if (mHasRecommend) {
            return mNativeAdapter.getCount() + mRecommendAdapter.getCount();
        } else {
            return mNativeAdapter.getCount();
        }
    }

    @Override
    public Object getItem(int i) {
        // With 5 native rows, 3 recommended rows and mHasRecommend true, position 6 maps to
        // recommend item 1. With mHasRecommend false, every position from 5 upward returns null.
        if (i < mNativeAdapter.getCount()) {
            return mNativeAdapter.getItem(i);
        } else if (i >= mNativeAdapter.getCount() && mHasRecommend) {
            return mRecommendAdapter.getItem(i - mNativeAdapter.getCount());
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        if (i < mNativeAdapter.getCount()) {
            return mNativeAdapter.getItemId(i);
        } else if (i >= mNativeAdapter.getCount() && mHasRecommend) {
            return mRecommendAdapter.getItemId(i - mNativeAdapter.getCount());
        }
        // -1000 is returned for a position that neither child adapter covers.
        return -1000;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mNativeAdapter.getCount()) {
            return mNativeAdapter.getItemViewType(position);
        } else if (position >= mNativeAdapter.getCount() && mHasRecommend) {
            return mRecommendAdapter.getItemViewType(position - mNativeAdapter.getCount());
        }
        // An uncovered position yields type -1, which is in TYPE_NATIVE, so getView sends it to
        // the native adapter.
        return -1;
    }


    @Override
    public int getViewTypeCount() {
        // Five matches the number of type codes listed in TYPE_NATIVE and TYPE_RECOMMEND combined.
        return 5;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        int type = this.getItemViewType(i);
        View v;
        if (TYPE_NATIVE.contains(type)) {
            v = mNativeAdapter.getView(i, convertView, viewGroup);
        } else {
            // The recommend adapter receives its own index, i.e. the list position minus the
            // native count.
            v = mRecommendAdapter.getView(i - mNativeAdapter.getCount(), convertView, viewGroup);
        }
        applyNightMode(v);
        return v;
    }

    private void applyNightMode(View v) {
        int skinType = TbadkApplication.getInst().getSkinType();
        // Runs on every row: skin type 1 is passed as true, and the returned view is then handed
        // to the activity's layout mode.
        mActivity.getLayoutMode().ac(skinType == 1);
        mActivity.getLayoutMode().k(v);
    }
}
