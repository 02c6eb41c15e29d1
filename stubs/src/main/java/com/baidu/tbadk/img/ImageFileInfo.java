/* Host stand-in: a picture file chosen in the album. */
package com.baidu.tbadk.img;

public class ImageFileInfo {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
