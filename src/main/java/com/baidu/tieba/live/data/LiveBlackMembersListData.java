/*
 * Converts the server's user entries into UserData for the list screens, and keeps the more-pages
 * flag and the size of the whole list.
 */
package com.baidu.tieba.live.data;

import com.baidu.tbadk.core.data.UserData;

import java.util.ArrayList;
import java.util.List;

import protobuf.GetLiveGroupBlackMembers.UserInfo;

/**
 * One page of a black list or of the members that may be added to it, as the server sent it.
 */
public class LiveBlackMembersListData {
    /**
     * Filled once in the constructor; getUserDatas hands out this same list.
     */
    private final List<UserData> userDatas = new ArrayList<>();
    private final boolean hasMore;
    private final int totalMembers;

    /**
     * hasMore is 1 when further pages exist; total is the size of the whole list (0 when absent).
     */
    public LiveBlackMembersListData(List<UserInfo> users, Integer hasMore, Integer total) {
        // A null user list leaves the page empty, while hasMore and the total are still read.
        if (users != null) {
            for (UserInfo user : users) {
                UserData userData = new UserData();
                userData.setUserId(String.valueOf(user.userId));
                userData.setUserName(user.userName);
                userData.setPortrait(user.portrait);
                // A missing sex is stored as 0.
                userData.setSex(user.sex == null ? 0 : user.sex);
                this.userDatas.add(userData);
            }
        }
        // Example: hasMore 1 gives true; 0, 2 or null give false.
        this.hasMore = hasMore != null && hasMore == 1;
        this.totalMembers = total == null ? 0 : total;
    }

    public List<UserData> getUserDatas() {
        return this.userDatas;
    }

    public boolean isHasMore() {
        return this.hasMore;
    }

    public int getTotalMembers() {
        return this.totalMembers;
    }
}
