/* Host stand-in: a user as the host's pages carry one (id and name). */
package com.baidu.tbadk.core.data;

public class MetaData {
    private String userId;
    private String userName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
