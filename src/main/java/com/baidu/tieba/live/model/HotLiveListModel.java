/*
 * Keeps the hot live screen's per-tab state and sends its page requests, either a server page
 * (107003) or the last kept first page (2001214). Paging is stored per request type, and that type
 * is read from the view pager on each call, so getStart, setStart, addStart, getPageNum and
 * isFirstLoad always act on the tab now shown. Two tag sets record which tabs have loaded and
 * which have used their cache. The card type is restored from the intent or bundle and written
 * back in saveToBundle.
 */
package com.baidu.tieba.live.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.adp.base.e;
import com.baidu.tbadk.core.BaseFragmentActivity;
import com.baidu.tieba.live.livelist.HotLiveListActivity;
import com.baidu.tieba.live.livelist.HotLiveListView;
import com.baidu.tieba.live.message.RequestHotLiveListLocalMessage;
import com.baidu.tieba.live.message.RequestHotLiveListMessage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * State of the hot live list: the card type of the current tab (1 living, 2 review, 3 foreshow),
 * the paging of each tab, and which tabs have had their cache and server pages.
 */
public class HotLiveListModel extends e<BaseFragmentActivity> {
    public static final String CARD_TYPE = "card_type";
    private final HotLiveListActivity mActivity;
    /**
     * 1 is the default whenever no intent, key or saved state gives a type.
     */
    private int mCardType = 1;
    private int mImageWidth;
    private int mImageHeight;
    /** Per request type: {start, pageNum}. */
    private final Map<Integer, int[]> mPages = new HashMap<>();
    /**
     * Tags of tabs whose server page has loaded; loaded(tag, false) removes one so that tab loads
     * again.
     */
    private final Set<String> mLoaded = new HashSet<>();
    /**
     * Tags of tabs that already read their cache; entries are only added, never removed.
     */
    private final Set<String> mUsedCache = new HashSet<>();

    public HotLiveListModel(HotLiveListActivity activity) {
        super(activity.getPageContext());
        this.mActivity = activity;
    }

    public void initWithIntent(Intent intent) {
        this.mCardType = intent == null ? 1 : intent.getIntExtra(CARD_TYPE, 1);
    }

    public void initWithBundle(Bundle bundle) {
        this.mCardType = bundle.getInt(CARD_TYPE, 1);
    }

    public void saveToBundle(Bundle bundle) {
        bundle.putInt(CARD_TYPE, this.mCardType);
    }

    /** Cards span the screen's width, with a 2:1 image. */
    public void setImageSize(Activity activity) {
        this.mImageWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // Integer division: a screen 1080 pixels wide gives a 1080 by 540 image.
        this.mImageHeight = this.mImageWidth / 2;
    }

    public int getImageWidth() {
        return this.mImageWidth;
    }

    public int getImageHeight() {
        return this.mImageHeight;
    }

    public int getCardType() {
        return this.mCardType;
    }

    public void setCardType(int cardType) {
        this.mCardType = cardType;
    }

    /**
     * The card type of the page the pager shows. A swipe makes the new page primary before
     * onPageSelected sets the card type, so the page is read from the pager itself.
     */
    public int getRequestType() {
        HotLiveListView view = this.mActivity.getView();
        if (view == null) {
            // Before the view exists, the stored card type is used.
            return this.mCardType;
        }
        int page = view.getViewPager().getCurrentItem();
        // With three fragments the page index maps directly to types 1, 2 and 3. With any other
        // count, page 0 is type 1 and every other page is type 3; for example, page 1 of two tabs
        // gives 3.
        return view.getFragments().length == HotLiveListView.PAGE_THREE ? page + 1 : (page == 0 ? 1 : 3);
    }

    private int[] page() {
        // Creates a {0, 0} entry the first time a type is asked for, so a new tab starts at offset
        // 0 and page 0.
        return this.mPages.computeIfAbsent(getRequestType(), k -> new int[2]);
    }

    public int getStart() {
        return page()[0];
    }

    public void setStart(int start) {
        page()[0] = start;
    }

    public void addStart(int count) {
        // Adds to the start of the tab now shown; for example, start 20 plus 10 loaded rows
        // becomes 30.
        page()[0] += count;
    }

    public int getPageNum() {
        return page()[1];
    }

    public void setPageNum(int pageNum) {
        page()[1] = pageNum;
    }

    public boolean isFirstLoad() {
        // True until setPageNum stores a nonzero page for the current tab.
        return getPageNum() == 0;
    }

    public boolean isLoad(String tag) {
        return this.mLoaded.contains(tag);
    }

    public void loaded(String tag, boolean loaded) {
        if (loaded) {
            this.mLoaded.add(tag);
        } else {
            this.mLoaded.remove(tag);
        }
    }

    public boolean isUseCache(String tag) {
        return this.mUsedCache.contains(tag);
    }

    public void setUseCache(String tag) {
        this.mUsedCache.add(tag);
    }

    /** One server page (107003); the image size is not part of the protocol. */
    public void sendMessage(int type, int start, int rn, int imageWidth, int imageHeight) {
        RequestHotLiveListMessage message = new RequestHotLiveListMessage();
        message.setType(type);
        message.setOffset(start);
        message.setRn(rn);
        sendMessage(message);
    }

    /** The first page last kept for the type (2001214). */
    public void sendGetCacheMessage(int type, int start, int rn, int imageWidth, int imageHeight) {
        // Only the type goes into the local request, so it returns the kept first page whatever
        // start and rn are.
        sendMessage(new RequestHotLiveListLocalMessage(type));
    }

    @Override
    protected boolean LoadData() {
        return false;
    }

    @Override
    public boolean cancelLoadData() {
        return false;
    }
}
