/* Host stand-in: opens the host's write page (a post in a forum, a live forecast post, a feedback). */
package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.data.AntiData;
import com.baidu.tbadk.core.frameworkData.IntentAction;
import com.baidu.tbadk.core.frameworkData.IntentConfig;

public class WriteActivityConfig extends IntentConfig {
    public WriteActivityConfig(Context context, int type, String forumId, String forumName, String threadId, String floorId, int floorNum,
            AntiData anti, int requestCode, boolean isFeedback, boolean isAd, String prefixData, boolean isVcode, boolean isLive,
            String title, String content, String photoUrl, int categoryId) {
        super(context);
        getIntent().putExtra("type", type);
        getIntent().putExtra("forum_id", forumId);
        getIntent().putExtra("forum_name", forumName);
        getIntent().putExtra("anti", anti);
        getIntent().putExtra("feed_back", isFeedback);
        setIntentAction(IntentAction.ActivityForResult);
        setRequestCode(requestCode);
    }

    /** Makes it a post that announces the live group. */
    public void toLivePost(Integer groupId, String portrait, String groupName, int listeners, int likers, String publisherName, String publisherPortrait, String intro) {
        getIntent().putExtra("live_group_id", groupId == null ? 0 : groupId.intValue());
        getIntent().putExtra("live_group_name", groupName);
        getIntent().putExtra("live_group_intro", intro);
        getIntent().putExtra("live_publisher_name", publisherName);
    }
}
