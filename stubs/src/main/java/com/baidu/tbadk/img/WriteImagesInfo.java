/* Host stand-in: the pictures chosen in the album (at most max), kept as JSON between the screens. */
package com.baidu.tbadk.img;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class WriteImagesInfo {
    private int maxImagesAllowed;
    private final List<ImageFileInfo> chosedFiles = new ArrayList<>();

    public WriteImagesInfo(int maxImagesAllowed) {
        this.maxImagesAllowed = maxImagesAllowed;
    }

    public String toJsonString() {
        try {
            JSONArray files = new JSONArray();
            for (ImageFileInfo file : chosedFiles) {
                files.put(new JSONObject().put("filePath", file.getFilePath()));
            }
            return new JSONObject().put("maxImagesAllowed", maxImagesAllowed).put("chosedFiles", files).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Takes the pictures of an album result; a bad text leaves the choice empty. */
    public void parseJson(String json) {
        chosedFiles.clear();
        try {
            JSONObject root = new JSONObject(json);
            maxImagesAllowed = root.optInt("maxImagesAllowed", maxImagesAllowed);
            JSONArray files = root.optJSONArray("chosedFiles");
            for (int i = 0; files != null && i < files.length() && i < maxImagesAllowed; i++) {
                ImageFileInfo file = new ImageFileInfo();
                file.setFilePath(files.getJSONObject(i).optString("filePath"));
                chosedFiles.add(file);
            }
        } catch (JSONException e) {
            chosedFiles.clear();
        }
    }

    /** The host picks the upload quality here; plain: the files stay as chosen. */
    public void updateQuality() {
    }

    public List<ImageFileInfo> getChosedFiles() {
        return chosedFiles;
    }

    public void clear() {
        chosedFiles.clear();
    }
}
