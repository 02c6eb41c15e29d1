/* Host stand-in: opens the host's album for a result ("camera_result", or "album_result": the chosen images' JSON). */
package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentAction;
import com.baidu.tbadk.core.frameworkData.IntentConfig;

public class AlbumActivityConfig extends IntentConfig {
    public AlbumActivityConfig(Context context, String writeImagesInfo) {
        super(context);
        getIntent().putExtra("write_images_info", writeImagesInfo);
        setIntentAction(IntentAction.ActivityForResult);
    }

    public AlbumActivityConfig(Context context, String writeImagesInfo, boolean cameraFirst) {
        this(context, writeImagesInfo);
        getIntent().putExtra("camera_first", cameraFirst);
    }
}
