/* Host stand-in: an uploaded picture as the crop screen answers it: its id and addresses. */
package com.baidu.tbadk.coreExtra.data;

import java.io.Serializable;

public class PhotoUrlData implements Serializable {
    private String picId;
    private String bigurl;
    private String smallurl;

    public String getPicId() {
        return picId;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

    public String getBigurl() {
        return bigurl;
    }

    public void setBigurl(String bigurl) {
        this.bigurl = bigurl;
    }

    public String getSmallurl() {
        return smallurl;
    }

    public void setSmallurl(String smallurl) {
        this.smallurl = smallurl;
    }
}
