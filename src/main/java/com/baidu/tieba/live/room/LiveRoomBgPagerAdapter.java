/*
 * Pages a pager through background photos. setBackgroundList copies the given photos and refreshes
 * the pager, getCount reports how many there are, and instantiateItem builds one stretched image
 * view per page. Each view is added to the container and returned as its own page key.
 */
package com.baidu.tieba.live.room;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.adp.lib.util.StringUtils;
import com.baidu.tbadk.widget.TbImageView;
import com.baidu.tieba.R;

import java.util.ArrayList;
import java.util.List;

import protobuf.Photo;

public class LiveRoomBgPagerAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * Set once here and only cleared and refilled later, never reassigned, so it is never null.
     */
    private List<Photo> mBackgroundList = new ArrayList<>();

    public LiveRoomBgPagerAdapter(Context context) {
        this.mContext = context;
    }

    public void setBackgroundList(List<Photo> backgroundList) {
        mBackgroundList.clear();
        // A null argument leaves the list empty, so getCount returns 0 and no pages are shown.
        if (backgroundList != null) {
            mBackgroundList.addAll(backgroundList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mBackgroundList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check works because instantiateItem returns the view it added as the page
        // key.
        return object == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TbImageView bgImage = new TbImageView(mContext);
        bgImage.setScaleType(ImageView.ScaleType.FIT_XY);
        bgImage.setDefaultBgResource(R.drawable.bg_live_room_header_view);
        bgImage.setDefaultResource(0);

        // An out-of-range position, a null photo or an empty big URL still yields a page, showing
        // only the default background.
        if (position >= 0 && position < mBackgroundList.size()) {
            Photo photo = mBackgroundList.get(position);
            if (photo != null && !StringUtils.isNull(photo.bigurl)) {
                bgImage.c(photo.bigurl, 10, false);
            }
        }

        container.addView(bgImage);
        return bgImage;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the view that instantiateItem added, so the cast holds.
        container.removeView((View) object);
        if (object instanceof TbImageView) {
            ((TbImageView) object).Aj();
        }
    }
}
