/*
 * Shows a live group's details. onCreate builds the page and fills the announcer from the intent's
 * publisher name at once. It registers the reply listener and only then sends the intro request
 * with the group id, so the reply cannot arrive before anyone is listening. The listener hides the
 * progress bar; on an error or an empty reply it only shows a toast. On success it fills the name,
 * intro and notice, and it may replace the announcer name. Tapping the announcer sends a profile
 * request built from the publisher id and name held in fields.
 */
package com.baidu.tieba.live.room;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.core.atomData.LiveRoomIntroActivityConfig;
import com.baidu.tbadk.core.atomData.PersonInfoActivityConfig;
import com.baidu.tbadk.core.view.NavigationBar;
import com.baidu.tieba.R;
import com.baidu.tieba.live.message.RequestLiveRoomIntroMessage;
import com.baidu.tieba.live.message.ResponseLiveRoomIntroMessage;

/**
 * A live group's intro (107004): its name, its announcer, whose profile a tap opens, its intro and its
 * notice.
 */
public class LiveRoomIntroActivity extends BaseActivity<LiveRoomIntroActivity> {
    private TextView mName;
    private TextView mAnnouncer;
    private TextView mIntro;
    private TextView mNotice;
    /**
     * Read once from the intent, defaulting to 0; replies never change it.
     */
    private long mPublisherId;
    /**
     * Starts as the intent's name and is overwritten by a non-null name from the reply, so later
     * taps open the profile with the newer name.
     */
    private String mPublisherName;
    private final e mIntroListener = new e(107004) {
        @Override
        public void onMessage(SocketResponsedMessage responsedMessage) {
            LiveRoomIntroActivity.this.hideProgressBar();
            if (!(responsedMessage instanceof ResponseLiveRoomIntroMessage) || responsedMessage.hasError() || ((ResponseLiveRoomIntroMessage) responsedMessage).getData() == null) {
                // The reply's own error text is used first; an empty one falls back to the generic
                // network error string.
                LiveRoomIntroActivity.this.showToast(responsedMessage == null || TextUtils.isEmpty(responsedMessage.getErrorString()) ? LiveRoomIntroActivity.this.getString(R.string.neterror) : responsedMessage.getErrorString());
                return;
            }
            protobuf.QueryLiveRoomIntro.DataRes data = ((ResponseLiveRoomIntroMessage) responsedMessage).getData();
            LiveRoomIntroActivity.this.mName.setText(data.group.name);
            LiveRoomIntroActivity.this.mIntro.setText(data.group.intro);
            LiveRoomIntroActivity.this.mNotice.setText(data.notice);
            // A null publisher name in the reply keeps the name from the intent instead of
            // blanking the label.
            if (data.group.publisherName != null) {
                LiveRoomIntroActivity.this.mPublisherName = data.group.publisherName;
                LiveRoomIntroActivity.this.mAnnouncer.setText(data.group.publisherName);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_room_intro_activity);
        NavigationBar navigationBar = (NavigationBar) findViewById(R.id.live_intro_navigation_bar);
        navigationBar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON);
        navigationBar.setTitleText(R.string.live_chat_room_more_intro);
        this.mName = (TextView) findViewById(R.id.live_intro_name);
        this.mAnnouncer = (TextView) findViewById(R.id.live_intro_announcer);
        this.mIntro = (TextView) findViewById(R.id.live_intro_content);
        this.mNotice = (TextView) findViewById(R.id.live_intro_notice);
        this.mPublisherId = getIntent().getLongExtra(LiveRoomIntroActivityConfig.PUBLISHER_ID, 0);
        this.mPublisherName = getIntent().getStringExtra(LiveRoomIntroActivityConfig.PUBLISHER_NAME);
        this.mAnnouncer.setText(this.mPublisherName);
        this.mAnnouncer.setOnClickListener(this);
        registerListener(this.mIntroListener);
        RequestLiveRoomIntroMessage request = new RequestLiveRoomIntroMessage();
        // A missing group id defaults to 0 and is sent as is.
        request.groupId = getIntent().getIntExtra(LiveRoomIntroActivityConfig.GROUP_ID, 0);
        showProgressBar();
        sendMessage(request);
    }

    @Override
    public void onClick(View view) {
        if (view == this.mAnnouncer) {
            // The id is sent as a string; with no id in the intent it is "0".
            sendMessage(new CustomMessage(2002003, new PersonInfoActivityConfig(getPageContext().getPageActivity(), String.valueOf(this.mPublisherId), this.mPublisherName)));
        }
    }
}
