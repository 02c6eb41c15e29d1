/* Host stand-in: the picture files the host keeps on disk. */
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
}
