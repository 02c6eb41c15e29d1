/*
 * Renders a live broadcast card from LiveCardData and keeps its status badge up to date. setData
 * fills the text fields and picks one of three badges from the data's status code. Only a card
 * that has not started yet joins the shared CardTimeManager, which holds weak references to such
 * cards and, while it holds any, uses a Handler to dispatch a custom message every second. Each
 * waiting card's listener for that message id re-runs dealStatusWillStart, which moves the badge
 * from foreshow to countdown to living as the start time nears, and drops the card from the tick
 * once it is living. Rebinding or detaching a card unregisters it, and a tap logs an optional
 * statistics key and then sends a message that opens the chat room for the card's group.
 */
package com.baidu.tieba.live.livenotify;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.TbPageContext;
import com.baidu.tbadk.core.atomData.LiveRoomChatActivityConfig;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tbadk.core.util.TiebaStatic;
import com.baidu.tbadk.core.util.as;
import com.baidu.tieba.R;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.TimeZone;

public class LiveNotifyCardView extends RelativeLayout {
    /**
     * A start at most this many seconds away shows the mm:ss countdown, and a farther one shows
     * the foreshow badge with the start's clock time. 300 seconds is five minutes.
     */
    private static final long TIME_COUNTDOWN_MAX_SECONDS = 300;
    private TextView mCardAuthor;
    private TextView mCardIntro;
    private TextView mCardName;
    private ViewGroup mCardRight;
    private TextView mCardTime;
    private Context mContext;
    /**
     * Group id from the last bound LiveCardData, handed to the chat room config on tap; it stays 0
     * if no data was bound.
     */
    private int mGroupId;
    private TextView mListenerCount;
    private TextView mLikerCount;
    private ViewGroup mRootView;
    private ViewGroup mCardMiddle;
    private ViewGroup mStateWillStartLayout;
    private TextView mStateClose;
    private TextView mStateLiving;
    private TextView mStateWillStart;
    /**
     * Start time in epoch seconds, set only on the will-start path; a value of zero or less makes
     * the tick listener ignore updates.
     */
    long mStartTime;
    /**
     * Holds one of the CardStatus values so that the will-start checks apply each badge text and
     * background only on a transition, not on every tick.
     */
    private int mCardStatus = CardStatus.NONE;
    /**
     * Logged on each tap when non-empty; null or empty skips the logging.
     */
    String mStatisticsKey;
    /**
     * Listens for the same message id that CardTimeManager dispatches each second; it is
     * registered only while the card waits to start.
     */
    private CustomMessageListener mTimeUpdateListener = new CustomMessageListener(2012113) {
        @Override
        public void onMessage(CustomResponsedMessage<?> mess) {
            if (mess != null && LiveNotifyCardView.this.mStartTime > 0) {
                LiveNotifyCardView.this.dealStatusWillStart();
            }
        }
    };

    public LiveNotifyCardView(Context context) {
        super(context);
        init(context, null);
    }

    public void setStatisticsKey(String key) {
        this.mStatisticsKey = key;
    }

    public String getStatisticsKey() {
        return this.mStatisticsKey;
    }

    public LiveNotifyCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LiveNotifyCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.mContext = context;
        // Inflates with this view as parent, so the findViewById calls below resolve inside the
        // card.
        LayoutInflater.from(context).inflate(R.layout.live_notify_card_view, this);
        this.mRootView = (ViewGroup) findViewById(R.id.live_notify_card_root);
        this.mCardMiddle = (ViewGroup) findViewById(R.id.live_notify_card_card_middle);
        this.mCardName = (TextView) findViewById(R.id.live_notify_card_card_name);
        this.mListenerCount = (TextView) findViewById(R.id.live_notify_card_card_listener_count);
        this.mLikerCount = (TextView) findViewById(R.id.live_notify_card_card_liker_count);
        this.mCardAuthor = (TextView) findViewById(R.id.live_notify_card_card_author);
        this.mCardIntro = (TextView) findViewById(R.id.live_notify_card_card_intro);
        this.mCardRight = (ViewGroup) findViewById(R.id.live_notify_card_card_right);
        this.mStateLiving = (TextView) findViewById(R.id.live_notify_card_card_state_living);
        this.mCardTime = (TextView) findViewById(R.id.live_notify_card_card_time);
        this.mStateWillStartLayout = (ViewGroup) findViewById(R.id.live_notify_card_card_state_willstart_layout);
        this.mStateWillStart = (TextView) findViewById(R.id.live_notify_card_card_state_willstart_text);
        this.mStateClose = (TextView) findViewById(R.id.live_notify_card_card_state_close);
        // measure(0, 0) passes UNSPECIFIED specs, so the middle column reports its natural height
        // before any layout pass; the right badge column is then given that height to line up with
        // the text.
        this.mCardMiddle.measure(0, 0);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.mCardRight.getLayoutParams();
        layoutParams.height = this.mCardMiddle.getMeasuredHeight();
        this.mCardRight.setLayoutParams(layoutParams);
        this.mCardIntro.setSingleLine();
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(LiveNotifyCardView.this.mStatisticsKey)) {
                    TiebaStatic.log(LiveNotifyCardView.this.mStatisticsKey);
                }
                LiveNotifyCardView.this.goToLiveBroadcastActivity();
            }
        });
    }

    /**
     * Null data leaves the card unchanged. Otherwise the card first leaves the tick and drops its
     * listener, so a recycled card bound to new data never keeps counting for the old start time;
     * only the status 2 branch signs it up again.
     */
    public void setData(LiveCardData liveCardData) {
        if (liveCardData != null) {
            CardTimeManager.getInstance().removeCard(this);
            unRegisterTimeUpdateListener();
            this.mGroupId = liveCardData.getGroupId();
            String name = liveCardData.getName();
            // A name longer than seven characters is cut to seven plus "...": a ten-character name
            // shows its first seven characters followed by three dots.
            if (!TextUtils.isEmpty(name) && name.length() > 7) {
                name = name.substring(0, 7) + "...";
            }
            this.mCardName.setText(name);
            // Negative listener and liker counts show as 0.
            this.mListenerCount.setText(String.valueOf(liveCardData.getListeners() >= 0 ? liveCardData.getListeners() : 0));
            this.mLikerCount.setText(String.valueOf(liveCardData.getLikers() >= 0 ? liveCardData.getLikers() : 0));
            this.mCardAuthor.setText(liveCardData.getPublisherName());
            this.mCardIntro.setText(liveCardData.getIntro());
            this.mCardRight.setVisibility(View.VISIBLE);
            // Status 2 takes the will-start path, 3 to 5 show the living badge, and 6 or any other
            // value shows the closed badge.
            switch (liveCardData.getStatus()) {
                case 2:
                    updateStatusWillStart(liveCardData.getStartTime());
                    return;
                case 3:
                case 4:
                case 5:
                    updateStatusLiving();
                    return;
                case 6:
                    updateStatusClose();
                    return;
                default:
                    updateStatusClose();
                    return;
            }
        }
    }

    private void registerTimeUpdateListener() {
        MessageManager.getInstance().registerListener(this.mTimeUpdateListener);
    }

    private void unRegisterTimeUpdateListener() {
        MessageManager.getInstance().unRegisterListener(this.mTimeUpdateListener);
    }

    /**
     * Process-wide registry of waiting cards, created lazily by getInstance. Weak references let a
     * card be collected without a removeCard call; cleared references are pruned each time the
     * list is walked.
     */
    public static class CardTimeManager {
        private static final int MSG_ID_TIME = 1;
        private static final long TIME_INTERVAL_SECOND = 1000;
        private static CardTimeManager instance = null;
        private LinkedList<WeakReference<LiveNotifyCardView>> cards;
        // Ticks once a second and broadcasts a time update to the registered cards.
        private static Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_ID_TIME:
                        CardTimeManager.getInstance().sendTimeUpdateMessage();
                        // Clearing pending ticks before rescheduling keeps at most one tick
                        // queued, so the loop fires once per second and never multiplies.
                        removeMessages(MSG_ID_TIME);
                        sendEmptyMessageDelayed(MSG_ID_TIME, TIME_INTERVAL_SECOND);
                        return;
                    default:
                        return;
                }
            }
        };

        public static CardTimeManager getInstance() {
            if (instance == null) {
                instance = new CardTimeManager();
            }
            return instance;
        }

        private CardTimeManager() {
            this.cards = null;
            this.cards = new LinkedList<>();
        }

        /**
         * Walks the whole list even after a match so that every cleared reference is pruned, and a
         * card already present is not added twice. Each call restarts the one-second delay, so the
         * next tick comes a full second after the latest add.
         */
        public void addCard(LiveNotifyCardView liveNotifyCard) {
            boolean hit = false;
            Iterator<WeakReference<LiveNotifyCardView>> iterator = this.cards.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                LiveNotifyCardView temp = iterator.next().get();
                if (temp == null) {
                    iterator.remove();
                } else if (temp == liveNotifyCard) {
                    hit = true;
                }
            }
            if (!hit) {
                WeakReference<LiveNotifyCardView> weakReference = new WeakReference<>(liveNotifyCard);
                this.cards.add(weakReference);
            }
            if (this.cards.size() > 0) {
                mHandler.removeMessages(MSG_ID_TIME);
                mHandler.sendEmptyMessageDelayed(MSG_ID_TIME, TIME_INTERVAL_SECOND);
            }
        }

        /**
         * Drops every reference to the given card along with cleared ones. When the list ends up
         * empty the pending tick is cancelled, which stops the loop until the next addCard.
         */
        public void removeCard(LiveNotifyCardView liveNotifyCard) {
            Iterator<WeakReference<LiveNotifyCardView>> iterator = this.cards.iterator();
            while (iterator.hasNext()) {
                LiveNotifyCardView temp = iterator.next().get();
                if (temp == null) {
                    iterator.remove();
                } else if (temp == liveNotifyCard) {
                    iterator.remove();
                }
            }
            if (this.cards.size() == 0) {
                mHandler.removeMessages(MSG_ID_TIME);
            }
        }

        final void sendTimeUpdateMessage() {
            // The message carries no payload; each listening card reads the clock itself.
            MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage(2012113));
        }
    }

    /**
     * A living card needs no more ticks, so it leaves the manager and unregisters;
     * dealStatusWillStart relies on this to end the countdown.
     */
    private void updateStatusLiving() {
        this.mStateLiving.setVisibility(View.VISIBLE);
        this.mStateWillStartLayout.setVisibility(View.GONE);
        this.mStateClose.setVisibility(View.GONE);
        this.mCardStatus = CardStatus.LIVING;
        CardTimeManager.getInstance().removeCard(this);
        unRegisterTimeUpdateListener();
    }

    /**
     * Expects the start time in epoch seconds. The status is reset to 0 so the first check always
     * applies the sub-state text and background. That check runs before registering, so the card
     * is correct before the first tick, and a card it finds already living does not tick.
     */
    private void updateStatusWillStart(long startTimeSecond) {
        this.mStateLiving.setVisibility(View.GONE);
        this.mStateWillStartLayout.setVisibility(View.VISIBLE);
        this.mStateClose.setVisibility(View.GONE);
        this.mCardStatus = CardStatus.NONE;
        this.mStartTime = startTimeSecond;
        dealStatusWillStart();
        if (this.mCardStatus != CardStatus.LIVING) {
            registerTimeUpdateListener();
            CardTimeManager.getInstance().addCard(this);
        }
    }

    /**
     * Tick registration is not touched here; setData has already removed it before choosing this
     * branch.
     */
    private void updateStatusClose() {
        this.mStateLiving.setVisibility(View.GONE);
        this.mStateWillStartLayout.setVisibility(View.GONE);
        this.mStateClose.setVisibility(View.VISIBLE);
        this.mCardStatus = CardStatus.CLOSE;
    }

    private void updateStatusWillStartCountDown() {
        this.mStateWillStart.setText(R.string.live_card_count_down);
        as.i(this.mStateWillStart, R.drawable.bg_live_card_down_n_1);
        this.mCardStatus = CardStatus.COUNTDOWN;
    }

    private void updateStatusWillStartForeShow() {
        // The start's clock time is written once, on entering this state; the countdown later
        // overwrites mCardTime every tick.
        this.mCardTime.setText(getFormatHour(this.mStartTime));
        this.mStateWillStart.setText(R.string.live_card_foreshowt);
        as.i(this.mStateWillStart, R.drawable.bg_live_card_down_s_1);
        this.mCardStatus = CardStatus.FORESHOW;
    }

    /**
     * Wraps the bound group id in a chat room config and sends it as a custom message.
     */
    final void goToLiveBroadcastActivity() {
        LiveRoomChatActivityConfig chatConfig = new LiveRoomChatActivityConfig(this.mContext, this.mGroupId);
        CustomMessage customMessage = new CustomMessage(2002001, chatConfig);
        MessageManager.getInstance().sendMessage(customMessage);
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching ends ticking for this card so that neither the manager nor the message bus
        // keeps acting on it.
        CardTimeManager.getInstance().removeCard(this);
        unRegisterTimeUpdateListener();
    }

    /**
     * Works in whole epoch seconds. With a start of 1000: at 1000 or later the card turns living
     * once; at 800 the gap is 200, within 300, so the countdown badge is set on first entry and
     * the time reads 03:20 on each tick; at 600 the gap is 400, so the foreshow badge and start
     * time are set only on entering that state.
     */
    final void dealStatusWillStart() {
        long curTimeSeconds = System.currentTimeMillis() / 1000;
        if (curTimeSeconds >= this.mStartTime) {
            if (this.mCardStatus != CardStatus.LIVING) {
                updateStatusLiving();
                return;
            }
            return;
        }
        long timeDifTotalSeconds = this.mStartTime - curTimeSeconds;
        if (timeDifTotalSeconds <= TIME_COUNTDOWN_MAX_SECONDS) {
            if (this.mCardStatus != CardStatus.COUNTDOWN) {
                updateStatusWillStartCountDown();
            }
            this.mCardTime.setText(getFormatMinute(timeDifTotalSeconds));
        } else if (this.mCardStatus != CardStatus.FORESHOW) {
            updateStatusWillStartForeShow();
        }
    }

    /**
     * Formats a duration as a UTC time of day and shows only minutes and seconds: 200 gives
     * "03:20".
     */
    private String getFormatMinute(long timeDifTotalSeconds) {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(1000 * timeDifTotalSeconds));
    }

    /**
     * Unlike getFormatMinute, no time zone is set, so the start shows as HH:mm in the default
     * zone.
     */
    private String getFormatHour(long startTimeSeconds) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(1000 * startTimeSeconds));
    }

    /**
     * Skin type 1 is passed as true to the page's layout mode, which is then given the card's root
     * view.
     */
    public void onChangeSkinType(TbPageContext<?> tbPageContext, int skinType) {
        tbPageContext.getLayoutMode().ac(skinType == 1);
        tbPageContext.getLayoutMode().k(this.mRootView);
    }

    /**
     * These values are only compared for equality; NONE is the reset value that makes the first
     * will-start check apply a badge.
     */
    public static class CardStatus {
        public static final int CLOSE = 4;
        public static final int COUNTDOWN = 2;
        public static final int FORESHOW = 1;
        public static final int LIVING = 3;
        public static final int NONE = 0;
    }
}
