/* Host stand-in: opens the host's big image viewer on a group's pictures. */
package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;
import com.baidu.tbadk.coreExtra.view.ImageUrlData;

import java.util.ArrayList;
import java.util.HashMap;

public class GroupImageActivityConfig extends IntentConfig {
    public GroupImageActivityConfig(Context context, String url, ArrayList<String> urls, int groupId, HashMap<String, ImageUrlData> assistUrls) {
        super(context);
        getIntent().putExtra("url", url);
        getIntent().putStringArrayListExtra("urls", urls);
        getIntent().putExtra("group_id", groupId);
        getIntent().putExtra("assist_urls", assistUrls);
    }
}
