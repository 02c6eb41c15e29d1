/*
 * Holds the paging state (start offset and page size) and the label-set type for label requests.
 * LoadData builds a request from these values, and the reply arrives later through the activity's
 * listener. The activity advances the offset after each page and resets it to 0 on refresh.
 */
package com.baidu.tieba.live.label;

import com.baidu.adp.base.e;
import com.baidu.tbadk.BaseActivity;

public class LiveLabelModel extends e<BaseActivity> {
    public static final int PAGE_LEN = 20;
    private int mPerPageNum;
    private int mStart;
    public static int YUNYING_LABELS = 1;
    public static int EXCULDE_YUNYING_LABELS = 2;
    public static int ALL_LABELS = 3;
    private int mType = ALL_LABELS;

    public void setStart(int i) {
        this.mStart = i;
    }

    /**
     * Called with the number of labels received, so the next request continues where the last one
     * ended.
     */
    public void addStart(int i) {
        this.mStart += i;
    }

    public void setPerPageNum(int i) {
        this.mPerPageNum = i;
    }

    /**
     * "from_create_live_more" maps to 2, "from_create_live" to 1, and anything else, null
     * included, to 3 (all labels).
     */
    public void setType(String from) {
        if ("from_create_live_more".equals(from)) {
            this.mType = EXCULDE_YUNYING_LABELS;
        } else if ("from_create_live".equals(from)) {
            this.mType = YUNYING_LABELS;
        } else {
            this.mType = ALL_LABELS;
        }
    }

    /**
     * Only sends the request and returns false; results arrive asynchronously through the listener
     * for command 107127.
     */
    @Override
    protected boolean LoadData() {
        sendMessage();
        return false;
    }

    @Override
    public boolean cancelLoadData() {
        return false;
    }

    public void sendMessage() {
        LiveLabelRequestMessage liveLabelRequestMessage = new LiveLabelRequestMessage();
        liveLabelRequestMessage.setType(this.mType);
        liveLabelRequestMessage.setOffset(this.mStart);
        liveLabelRequestMessage.setRn(this.mPerPageNum);
        sendMessage(liveLabelRequestMessage);
    }
}
