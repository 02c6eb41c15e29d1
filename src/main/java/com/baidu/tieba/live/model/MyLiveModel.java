/*
 * Tracks paging for one my-live list and sends its page requests, either to the server (107002) or
 * to the local copy (2001165). Both requests carry the list type fixed at construction. The screen
 * drives all state: it sets or advances the start offset, stores the page number and changes the
 * two first-load flags.
 */
package com.baidu.tieba.live.model;

import com.baidu.adp.base.e;
import com.baidu.tbadk.TbPageContext;
import com.baidu.tbadk.core.BaseFragmentActivity;
import com.baidu.tieba.live.message.RequestMyLiveListLocalMessage;
import com.baidu.tieba.live.message.RequestMyLiveListMessage;

/**
 * Paging state of one my-live list. Type 1 lists the groups the user owns, type 2 the groups the
 * user marked. Pages come from the local copy (2001165) or the server (107002).
 */
public class MyLiveModel extends e<BaseFragmentActivity> {
    private final int mType;
    private int mStart;
    private int mPageNum;
    /**
     * Starts false; the screen sets it once the first page has arrived.
     */
    private boolean mFirstLoaded;
    /**
     * Starts true, the opposite of mFirstLoaded; the screen clears it through setIsFirstLoad.
     */
    private boolean mIsFirstLoad = true;

    public MyLiveModel(TbPageContext<BaseFragmentActivity> pageContext, int type) {
        super(pageContext);
        this.mType = type;
    }

    public boolean hasFirstLoaded() {
        return this.mFirstLoaded;
    }

    public void setFirstLoaded(boolean firstLoaded) {
        this.mFirstLoaded = firstLoaded;
    }

    public int getStart() {
        return this.mStart;
    }

    public void setStart(int start) {
        this.mStart = start;
    }

    public void addStart(int count) {
        // Advances the offset by the rows just loaded; for example, start 0 plus 20 rows becomes
        // 20.
        this.mStart += count;
    }

    public int getPageNum() {
        return this.mPageNum;
    }

    public void setPageNum(int pageNum) {
        this.mPageNum = pageNum;
    }

    public boolean isFirstLoad() {
        return this.mIsFirstLoad;
    }

    public void setIsFirstLoad(boolean isFirstLoad) {
        this.mIsFirstLoad = isFirstLoad;
    }

    public void sendMessage(int start, int rn) {
        RequestMyLiveListMessage message = new RequestMyLiveListMessage();
        message.setType(this.mType);
        message.setOffset(start);
        message.setRn(rn);
        sendMessage(message);
    }

    public void sendGetCacheMessage(int start, int rn) {
        // Only the type is sent, so the local read returns the first page last saved by the server
        // reply, whatever start and rn are.
        sendMessage(new RequestMyLiveListLocalMessage(this.mType));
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
