/*
 * Shows a rotating one-line notice bar in a live room. Notices enter a priority queue through
 * setNotice. The handler's MSG_SHOW_NEXT_NOTICE pops the next notice, displays it and stores its
 * create time under an account-specific key. setNoticeText then schedules the next pop after
 * mShowNoticeDurationMillis, so the display loops until the queue is empty and the view hides.
 * Notices whose create time is not newer than the stored one are dropped. A different notice that
 * arrives within two seconds of the last display waits two seconds before replacing it.
 */
package com.baidu.tieba.live.room;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.adp.lib.util.StringUtils;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.sharedPref.b;
import com.baidu.tieba.R;
import com.baidu.tieba.live.entry.Notice;

import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class LiveRoomNoticeView extends LinearLayout {
    public static final String LAST_SYSTEM_NOTICE_TIMESTAMP_FOR_ANNOUNCER = "last_system_notice_stamp_for_announcer";
    private static final int MSG_SHOW_NEXT_NOTICE = 1;
    private static final int MSG_START_MARQUEE = 0;
    /**
     * Default rotation interval: 600 s, which is 600000 ms.
     */
    private static final long SHOW_NOTICE_DEF_TIME = TimeUnit.SECONDS.toMillis(600);
    /**
     * Minimum on-screen time before a different notice may replace the current one.
     */
    private static final long SHOW_NOTICE_MIN_DURATION = TimeUnit.SECONDS.toMillis(2);
    private TextView live_room_notice;
    private boolean mIsHost;
    private long mShowNoticeDurationMillis = SHOW_NOTICE_DEF_TIME;
    String mLastNoticeContent = null;
    long mLastNoticeShowTime = 0;
    /**
     * Order comes from Notice's own comparison. Each added notice first gets a fresh sequence
     * number.
     */
    Queue<Notice> mNoticeQueue = new PriorityQueue<>();
    /**
     * incrementAndGet makes the first sequence number 1, and each later one is one higher.
     */
    private AtomicInteger mSequenceGenerator = new AtomicInteger();
    /**
     * Newest create time shown so far, loaded in init and raised as notices are displayed.
     */
    long mCurrentShowNoticeTimeStamp = 0;
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_START_MARQUEE:
                    startMarquee();
                    return;
                case MSG_SHOW_NEXT_NOTICE:
                    // An empty queue resets the last-notice state and hides the view.
                    Notice nextNotice = LiveRoomNoticeView.this.mNoticeQueue.poll();
                    if (nextNotice == null) {
                        LiveRoomNoticeView.this.mLastNoticeShowTime = 0;
                        LiveRoomNoticeView.this.mLastNoticeContent = null;
                        // Also drops any pending pop, so the loop stops until setNotice schedules
                        // again.
                        removeMessages(MSG_SHOW_NEXT_NOTICE);
                        LiveRoomNoticeView.this.setVisibility(View.GONE);
                        return;
                    }
                    String notice = nextNotice.getContent();
                    long currentTimeStamp = nextNotice.getCreateTime();
                    // Only positive create times advance the stored timestamp, and only they are
                    // written out.
                    if (currentTimeStamp > 0) {
                        LiveRoomNoticeView.this.mCurrentShowNoticeTimeStamp = currentTimeStamp;
                        b.tJ().putLong(LiveRoomNoticeView.this.mTimestampKey, LiveRoomNoticeView.this.mCurrentShowNoticeTimeStamp);
                    }
                    // Displays the notice and schedules the following pop.
                    setNoticeText(notice);
                    LiveRoomNoticeView.this.mLastNoticeContent = notice;
                    LiveRoomNoticeView.this.mLastNoticeShowTime = SystemClock.uptimeMillis();
                    return;
                default:
                    return;
            }
        }
    };
    /**
     * Prefix plus the current account, so each account keeps its own last-shown timestamp.
     */
    String mTimestampKey;

    public LiveRoomNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public int getSequenceNumber() {
        return this.mSequenceGenerator.incrementAndGet();
    }

    /**
     * Values of zero or less are ignored. A changed value restarts the wait from now, e.g. 30
     * becomes 30000 ms until the next pop. If the queue is empty, that pop hides the view.
     */
    public void setNoticeShowDuration(int showNoticeDurationSecond) {
        if (showNoticeDurationSecond > 0) {
            long tmpDuration = TimeUnit.SECONDS.toMillis(showNoticeDurationSecond);
            if (this.mShowNoticeDurationMillis != tmpDuration) {
                this.mShowNoticeDurationMillis = tmpDuration;
                sendUpdateNoticeMessage();
            }
        }
    }

    public void setIsHost(boolean isHost) {
        this.mIsHost = isHost;
    }

    public void setNoticeList(List<Notice> notices) {
        if (notices != null) {
            for (int i = 0; i < notices.size(); i++) {
                setNotice(notices.get(i));
            }
        }
    }

    public void setNotice(Notice notice) {
        boolean showPromptly = true;
        // Null notices, null content and notices already queued (by equals) are ignored.
        if (notice != null && notice.getContent() != null && !this.mNoticeQueue.contains(notice)) {
            notice.setSequence(getSequenceNumber());
            // showPromptly stays true when the notice is IMMEDIATE, the queue is
            // empty or no show-next message is pending. Otherwise the notice waits in the queue.
            if (!(notice.getPriority() == Notice.Priority.IMMEDIATE || this.mNoticeQueue.isEmpty() || !this.mHandler.hasMessages(MSG_SHOW_NEXT_NOTICE))) {
                showPromptly = false;
            }
            long currentTimeStamp = notice.getCreateTime();
            // A create time of 0 or less always passes. Otherwise it must exceed the newest shown
            // time, e.g. with 1000 stored a notice at 900 is dropped.
            if (currentTimeStamp <= 0 || currentTimeStamp > this.mCurrentShowNoticeTimeStamp) {
                this.mNoticeQueue.add(notice);
                if (showPromptly) {
                    if (isWaitCurrentNoticeShowMinDuration(notice.getContent())) {
                        sendUpdateNoticeMessageMinDuration();
                    } else {
                        sendUpdateNoticeMessageRightNow();
                    }
                }
            }
        }
    }

    /**
     * True only when a different notice has been on screen for less than two seconds. Example:
     * shown 500 ms ago with other content gives true, and the caller then schedules the pop 2000
     * ms from now, not 1500 ms. A last-show time of 0 counts as zero elapsed.
     */
    private boolean isWaitCurrentNoticeShowMinDuration(String nextNotice) {
        long currentNoticeHasShowDuration = 0;
        if (this.mLastNoticeShowTime != 0) {
            currentNoticeHasShowDuration = SystemClock.uptimeMillis() - this.mLastNoticeShowTime;
        }
        if (this.mLastNoticeContent == null || currentNoticeHasShowDuration >= SHOW_NOTICE_MIN_DURATION || nextNotice.equals(this.mLastNoticeContent)) {
            return false;
        }
        return true;
    }

    /**
     * The marquee start is posted as a message, so it runs only after the new text and visibility
     * are applied.
     */
    final void setNoticeText(String text) {
        if (this.mIsHost) {
            setNoticeTextForAnnouncer(text);
        } else {
            setNoticeTextForSpectator(text);
        }
        sendUpdateNoticeMessage();
        this.mHandler.sendEmptyMessage(MSG_START_MARQUEE);
    }

    public LiveRoomNoticeView(Context context) {
        this(context, null);
    }

    private void init() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.live_room_notice_view, this, true);
        root.setVisibility(View.GONE);
        this.live_room_notice = (TextView) root.findViewById(R.id.live_room_notice);
        // Read before any notice arrives, so older notices are filtered from the first setNotice
        // on.
        this.mTimestampKey = LAST_SYSTEM_NOTICE_TIMESTAMP_FOR_ANNOUNCER + TbadkCoreApplication.getCurrentAccount();
        this.mCurrentShowNoticeTimeStamp = b.tJ().getLong(this.mTimestampKey, 0);
    }

    public void setNoticeTextForAnnouncer(String noticeText) {
        if (StringUtils.isNull(noticeText)) {
            // The host sees a default text when the notice is empty, while a spectator's bar is
            // hidden instead.
            noticeText = getResources().getString(R.string.live_group_note);
        }
        this.live_room_notice.setText(noticeText);
        setVisibility(View.VISIBLE);
    }

    public void setNoticeTextForSpectator(String noticeText) {
        if (StringUtils.isNull(noticeText)) {
            setVisibility(View.GONE);
            return;
        }
        this.live_room_notice.setText(noticeText);
        setVisibility(View.VISIBLE);
    }

    final void startMarquee() {
        if (isShown()) {
            this.live_room_notice.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // Toggling selection off and on restarts the TextView marquee, which scrolls only
            // while selected.
            this.live_room_notice.setSelected(false);
            this.live_room_notice.setSelected(true);
        }
    }

    private void sendUpdateNoticeMessage() {
        sendUpdateNoticeMessage(this.mShowNoticeDurationMillis);
    }

    private void sendUpdateNoticeMessageRightNow() {
        sendUpdateNoticeMessage(0);
    }

    private void sendUpdateNoticeMessageMinDuration() {
        sendUpdateNoticeMessage(SHOW_NOTICE_MIN_DURATION);
    }

    /**
     * Pending pops are removed before posting, so at most one MSG_SHOW_NEXT_NOTICE is ever queued.
     */
    private void sendUpdateNoticeMessage(long delayTime) {
        this.mHandler.removeMessages(MSG_SHOW_NEXT_NOTICE);
        this.mHandler.sendEmptyMessageDelayed(MSG_SHOW_NEXT_NOTICE, delayTime);
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clear();
    }

    /**
     * Drops all pending messages, including the next pop and the marquee start. The queue and last
     * content are kept.
     */
    public void clear() {
        this.mHandler.removeCallbacksAndMessages(null);
        this.mLastNoticeShowTime = 0;
    }

    /**
     * True while a pop of the next notice is pending.
     */
    public boolean hasMarquee() {
        return this.mHandler.hasMessages(MSG_SHOW_NEXT_NOTICE);
    }
}
