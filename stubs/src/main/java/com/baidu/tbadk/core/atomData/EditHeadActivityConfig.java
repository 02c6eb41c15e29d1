/*
 * Host stand-in: opens the host's crop screen, which uploads the cropped picture (the live server's
 * c/s/uploadPicture) and answers under the result code given with its PhotoUrlData under PIC_INFO.
 */
package com.baidu.tbadk.core.atomData;

import android.content.Context;
import android.content.Intent;

import com.baidu.tbadk.core.data.AccountData;
import com.baidu.tbadk.core.frameworkData.IntentAction;
import com.baidu.tbadk.core.frameworkData.IntentConfig;

public class EditHeadActivityConfig extends IntentConfig {
    public static final String PIC_INFO = "pic_info";

    public EditHeadActivityConfig(Context context, int from, int resultCode, Intent data, AccountData account, int type, float scale) {
        super(context);
        getIntent().putExtra("from", from);
        getIntent().putExtra("user_id", account == null ? null : account.getID());
        getIntent().putExtra("type", type);
        getIntent().putExtra("scale", scale);
        setIntentAction(IntentAction.ActivityForResult);
        setRequestCode(resultCode);
    }

    public EditHeadActivityConfig(Context context, int from, int resultCode, Intent data, AccountData account, int type, String filePath, float scale) {
        this(context, from, resultCode, data, account, type, scale);
        getIntent().putExtra("file_path", filePath);
    }
}
