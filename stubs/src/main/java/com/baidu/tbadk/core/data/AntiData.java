/* Host stand-in: the posting rights handed to the write page. */
package com.baidu.tbadk.core.data;

import java.io.Serializable;

public class AntiData implements Serializable {
    private int ifpost;
    private boolean ifVoice;

    public void setIfpost(int ifpost) {
        this.ifpost = ifpost;
    }

    public void setIfVoice(boolean ifVoice) {
        this.ifVoice = ifVoice;
    }
}
