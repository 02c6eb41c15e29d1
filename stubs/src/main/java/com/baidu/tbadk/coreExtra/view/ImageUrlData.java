/* Host stand-in: a picture address and its kind, for the big image viewer. */
package com.baidu.tbadk.coreExtra.view;

import java.io.Serializable;

public class ImageUrlData implements Serializable {
    public int urlType;
    public String imageUrl;
}
