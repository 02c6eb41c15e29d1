/* Host stand-in: the host IM's data of a chat group (its id, name, forum, picture). */
package com.baidu.tbadk.core.data;

public class GroupData {
    private int groupId;
    private String name;
    private int forumId;
    private String imgUrl;
    private int isOfficial;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getForumId() {
        return forumId;
    }

    public void setForumId(int forumId) {
        this.forumId = forumId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getIsOfficial() {
        return isOfficial;
    }
}
