/* Host stand-in: opens the host's thread page. */
package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

public class PbActivityConfig extends IntentConfig {
    public PbActivityConfig(Context context) {
        super(context);
    }

    public PbActivityConfig createNormalCfg(String threadId, String postId, String from) {
        getIntent().putExtra("thread_id", threadId);
        getIntent().putExtra("post_id", postId);
        getIntent().putExtra("st_type", from);
        return this;
    }
}
