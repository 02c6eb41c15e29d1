/* Host stand-in: the picture files the host keeps on disk (plain: a picture is read back only if a file of that name is there). */
package com.baidu.tbadk.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baidu.tbadk.core.TbadkCoreApplication;

import java.io.File;

public class ag {
    private static final ag INSTANCE = new ag();

    public static ag uH() {
        return INSTANCE;
    }

    public Bitmap h(String fileName) {
        File file = new File(TbadkCoreApplication.getInst().getCacheDir(), String.valueOf(fileName));
        return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    /** Keeps the picture at url in the cache folder dir (plain: nothing is fetched). */
    public void c(String url, String dir, boolean toMemory, boolean toDisk, boolean replace) {
    }
}
