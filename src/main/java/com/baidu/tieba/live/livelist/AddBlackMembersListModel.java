/*
 * Keeps the paging state and the selected user ids for the activity and builds its two socket
 * requests. sendMessage asks for a page of users from an offset, and the activity's listener moves
 * start and pageNum forward after each reply. addUserId and deleteUserId edit the selection, which
 * sendSetUserMessage joins into one comma-separated string for the gag request.
 */
package com.baidu.tieba.live.livelist;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.adp.base.e;
import com.baidu.adp.lib.h.b;
import com.baidu.adp.lib.util.StringUtils;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tieba.live.message.RequestLiveAddBlackMembersMessage;
import com.baidu.tieba.live.message.RequestLiveGroupOwnerGagMessage;

import java.util.ArrayList;
import java.util.List;

public class AddBlackMembersListModel extends e<AddBlackMembersListActivity> {
    /**
     * Set from the intent or from saved state before any request is sent.
     */
    private String groupId;
    private boolean hasMore;
    /**
     * Counts pages added past the first; 0 means none has been counted yet, which the activity
     * treats as the first load.
     */
    private int pageNum;
    /**
     * Offset for the next page, grown by the size of each counted page.
     */
    private int start;
    public static final int PAGE_LEN = 20;
    public static final String GROUP_ID = "group_id";
    /**
     * Selected ids in the order they were added; duplicates are allowed.
     */
    private List<String> mUserIds = new ArrayList<>();

    public AddBlackMembersListModel(BaseActivity<AddBlackMembersListActivity> baseActivity) {
        super(baseActivity.getPageContext());
    }

    @Override
    protected boolean LoadData() {
        return false;
    }

    @Override
    public boolean cancelLoadData() {
        return false;
    }

    public void initWithIntent(Intent intent) {
        this.groupId = intent.getStringExtra(GROUP_ID);
    }

    public void initWithBundle(Bundle bundle) {
        this.groupId = bundle.getString(GROUP_ID);
    }

    public String getGroupId() {
        return this.groupId;
    }

    public void setGroupId(String str) {
        this.groupId = str;
    }

    public int getStart() {
        return this.start;
    }

    public void setStart(int i) {
        this.start = i;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public void setPageNum(int i) {
        this.pageNum = i;
    }

    public boolean isHasMore() {
        return this.hasMore;
    }

    public void setHasMore(boolean z) {
        this.hasMore = z;
    }

    /**
     * Requests rows starting at offset, at most count rows.
     */
    public void sendMessage(String groupId, int offset, int count) {
        RequestLiveAddBlackMembersMessage requestLiveAddBlackMembersMessage = new RequestLiveAddBlackMembersMessage();
        requestLiveAddBlackMembersMessage.setGroupId(b.c(groupId, 0L));
        requestLiveAddBlackMembersMessage.setOffset(offset);
        requestLiveAddBlackMembersMessage.setRn(count);
        super.sendMessage(requestLiveAddBlackMembersMessage);
    }

    public void sendSetUserMessage(String groupId, int type) {
        // Nothing is sent when no id is selected, so no reply follows.
        if (this.mUserIds == null || this.mUserIds.size() == 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Joins the ids with commas and then trims the last comma: ids 11 and 22 give 11,22.
        for (String userId : this.mUserIds) {
            sb.append(userId).append(",");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        RequestLiveGroupOwnerGagMessage requestLiveGroupOwnerGagMessage = new RequestLiveGroupOwnerGagMessage();
        requestLiveGroupOwnerGagMessage.setGroupId(b.g(groupId, 0));
        requestLiveGroupOwnerGagMessage.setType(type);
        requestLiveGroupOwnerGagMessage.setUserIds(sb.toString());
        sendMessage(requestLiveGroupOwnerGagMessage);
    }

    public void addUserId(String userId) {
        if (this.mUserIds != null) {
            this.mUserIds.add(userId);
        }
    }

    public void deleteUserId(String userId) {
        // Null or empty ids and an empty selection are ignored.
        if (this.mUserIds == null || this.mUserIds.size() <= 0 || StringUtils.isNull(userId)) {
            return;
        }
        // Removes only the first match and stops, so one copy of an id added twice stays.
        for (int i = 0; i < this.mUserIds.size(); i++) {
            if (userId.equals(this.mUserIds.get(i))) {
                this.mUserIds.remove(i);
                return;
            }
        }
    }

    public int getDataSize() {
        if (this.mUserIds == null) {
            return 0;
        }
        return this.mUserIds.size();
    }

    public void reset() {
        if (this.mUserIds != null) {
            this.mUserIds.clear();
        }
    }
}
