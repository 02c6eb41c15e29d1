/* Host stand-in: the host IM's data of a chat group (its id, name, forum, picture, member counts). */
package com.baidu.tbadk.core.data;

public class GroupData {
    private int groupId;
    private String name;
    private int forumId;
    private String imgUrl;
    private int maleMember;
    private int femaleMember;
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

    public int getMaleMember() {
        return maleMember;
    }

    public int getFemaleMember() {
        return femaleMember;
    }

    public int getIsOfficial() {
        return isOfficial;
    }
}
