/*
 * Keeps one live for the whole app: mRunning says whether it publishes or plays, mGroupId which
 * group, and mStatus where it stands. playOrRecord either continues the live already running for
 * the group or stops it with stopAnyRunning and starts the new one. After that, the player's
 * callbacks, onGroupStatus and the engine's reports move the status. Every change goes through
 * setStatus, which stores it and broadcasts it.
 */
package com.baidu.tieba.live;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.lib.h.b;
import com.baidu.tieba.live.data.LiveStatusChangeMessage;
import com.baidu.tieba.liveSdk.publisher.Constants;
import com.baidu.tieba.liveSdk.publisher.LiveNativeSender;
import com.baidu.tieba.liveSdk.publisher.OnStatusEventListener;

/**
 * The one live the user publishes or plays at a time. The owner publishes through the streaming
 * engine (LiveNativeSender); a listener plays the group's play url with the Android player and follows
 * the group's status that LiveGroupManagerServiceStatic hands on. Every status change is broadcast as a
 * LiveStatusChangeMessage, and a stop or an error also as 2001163 with the group id.
 */
public class LiveGroupManager implements OnStatusEventListener {
    /**
     * The kind of live held in mRunning; publisher and player never run together, because every
     * new start goes through stopAnyRunning first.
     */
    private static final int RUNNING_NONE = 0;
    private static final int RUNNING_PUBLISHER = 1;
    private static final int RUNNING_PLAYER = 2;
    /**
     * Values of mStatus; the player's statuses 17 to 20 differ from the engine's running and
     * paused values, which the same field holds while publishing.
     */
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_PLAYER_ENDED = 17;
    public static final int STATUS_PLAYER_PREPARING = 18;
    public static final int STATUS_PLAYER_PLAYING = 19;
    public static final int STATUS_PLAYER_PAUSED = 20;
    private static LiveGroupManager instance;
    private LiveNativeSender mSender;
    private MediaPlayer mPlayer;
    /**
     * mRunning and mGroupId are set together by playOrRecord and cleared together by
     * stopAnyRunning; fail clears neither.
     */
    private int mRunning = RUNNING_NONE;
    private int mStatus = STATUS_IDLE;
    private String mGroupId;

    public static synchronized LiveGroupManager getInstance() {
        if (instance == null) {
            instance = new LiveGroupManager();
        }
        return instance;
    }

    /** Creates the engine on the calling thread, whose looper then gets the engine's reports. */
    public void init() {
        // Only the first call creates the engine; later calls keep it and its listeners.
        if (this.mSender == null) {
            this.mSender = new LiveNativeSender();
            this.mSender.setOnStatusEventListner(this);
            this.mSender.setLiveSDKLogListener(log -> TbLiveStatisticsManager.getInstance().upLoadNativeLog(log));
        }
    }

    /**
     * Publishes the group when a stream id is given, else plays the url. The live already running
     * for the group goes on (a paused one resumes) unless stopCurrent asks to start it again.
     */
    public void playOrRecord(String streamId, String groupId, String deviceId, String playUrl, boolean stopCurrent) {
        int running = streamId != null ? RUNNING_PUBLISHER : RUNNING_PLAYER;
        // Continue instead of restarting when no stop is asked, the kind and the group match, and
        // the live has not failed or stopped (status 0). Example: if publishing group "12" is
        // paused, a second call for "12" resumes the engine; a player that ended replays the url;
        // one that is preparing or playing is left alone.
        if (!stopCurrent && running == this.mRunning && TextUtils.equals(groupId, this.mGroupId) && this.mStatus != STATUS_IDLE) {
            if (this.mStatus == Constants.LiveSenderStatus_PAUSE) {
                this.mSender.resume();
            } else if (this.mStatus == STATUS_PLAYER_PAUSED || this.mStatus == STATUS_PLAYER_ENDED) {
                play(playUrl);
            }
            return;
        }
        // Stopping first lets the old group's listeners get status 0 and 2001163 before mGroupId
        // moves to the new group.
        stopAnyRunning();
        this.mRunning = running;
        this.mGroupId = groupId;
        if (running == RUNNING_PUBLISHER) {
            init();
            // The engine is initialised for every new publish and connect gets the playUrl; start
            // runs only when connect returns true, and when it returns false no status is set
            // here.
            this.mSender.init();
            if (this.mSender.connect(playUrl)) {
                this.mSender.start();
            }
        } else {
            play(playUrl);
        }
    }

    public void pausePublish(String groupId) {
        // Only a running publish of this same group pauses; the paused status comes back later
        // through onStatusReport rather than being set here.
        if (this.mRunning == RUNNING_PUBLISHER && TextUtils.equals(groupId, this.mGroupId) && this.mStatus == Constants.LiveSenderStatus_RUNNING) {
            this.mSender.pause();
        }
    }

    public void stopAnyRunning() {
        // The id is kept before it is cleared, so the idle broadcast and 2001163 still name the
        // group that stopped; with no group nothing is broadcast.
        String groupId = this.mGroupId;
        if (this.mRunning == RUNNING_PUBLISHER) {
            this.mSender.stop();
        }
        releasePlayer();
        this.mRunning = RUNNING_NONE;
        this.mGroupId = null;
        if (groupId != null) {
            setStatus(groupId, STATUS_IDLE);
            MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage<>(2001163, groupId));
        }
    }

    /** 1 while a live is published or played (it stays after an error, until the live is stopped), else 0. */
    public int whatIsRunning() {
        return this.mRunning == RUNNING_NONE ? 0 : 1;
    }

    public String getCurrentGroupId() {
        return this.mGroupId;
    }

    public int getCurrentStatus() {
        return this.mStatus;
    }

    /** The group's live status from the server (3 living, 5 paused, 6 closed): the player follows it. */
    public void onGroupStatus(int groupId, int status) {
        // Only a player of this very group reacts, and only while a MediaPlayer exists, so ended
        // or failed players ignore the server.
        if (this.mRunning != RUNNING_PLAYER || b.g(this.mGroupId, 0) != groupId || this.mPlayer == null) {
            return;
        }
        // Each server status applies only from a matching state: 5 pauses a playing player, 3
        // resumes a paused one, and 6 ends it from any state. Example: a player still preparing
        // that gets 5 does nothing.
        if (status == 5 && this.mStatus == STATUS_PLAYER_PLAYING) {
            this.mPlayer.pause();
            setStatus(this.mGroupId, STATUS_PLAYER_PAUSED);
        } else if (status == 3 && this.mStatus == STATUS_PLAYER_PAUSED) {
            this.mPlayer.start();
            setStatus(this.mGroupId, STATUS_PLAYER_PLAYING);
        } else if (status == 6) {
            // Ended with mRunning kept, so a later playOrRecord for the group plays the url again.
            releasePlayer();
            setStatus(this.mGroupId, STATUS_PLAYER_ENDED);
        }
    }

    private void play(String url) {
        // Each listener compares its player with mPlayer, so callbacks from a player released or
        // replaced here are dropped.
        releasePlayer();
        MediaPlayer player = new MediaPlayer();
        this.mPlayer = player;
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(prepared -> {
            if (prepared == this.mPlayer) {
                prepared.start();
                setStatus(this.mGroupId, STATUS_PLAYER_PLAYING);
            }
        });
        player.setOnCompletionListener(completed -> {
            if (completed == this.mPlayer) {
                setStatus(this.mGroupId, STATUS_PLAYER_ENDED);
            }
        });
        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener.
        player.setOnErrorListener((failed, what, extra) -> {
            if (failed == this.mPlayer) {
                fail();
            }
            return true;
        });
        // setDataSource or prepareAsync may throw; any exception ends the live through fail.
        try {
            player.setDataSource(url);
            player.prepareAsync();
            // Preparing is set once prepareAsync returns; the prepared listener later moves it to
            // playing.
            setStatus(this.mGroupId, STATUS_PLAYER_PREPARING);
        } catch (Exception e) {
            fail();
        }
    }

    private void releasePlayer() {
        if (this.mPlayer != null) {
            this.mPlayer.release();
            this.mPlayer = null;
        }
    }

    /** The live stops with an error: status 0 while the kind of live stays, so that it can be started again. */
    private void fail() {
        // mRunning and mGroupId stay, and status 0 makes the next playOrRecord for the group
        // restart instead of continuing.
        releasePlayer();
        if (this.mGroupId != null) {
            setStatus(this.mGroupId, STATUS_IDLE);
            MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage<>(2001163, this.mGroupId));
        }
    }

    private void setStatus(String groupId, int status) {
        this.mStatus = status;
        MessageManager.getInstance().dispatchResponsedMessage(new LiveStatusChangeMessage(new LiveStatusChangeMessage.LiveStatusData(b.g(groupId, 0), status)));
    }

    /** The engine's status: running and paused are the publisher's; the manager sets idle itself. */
    @Override
    public void onStatusReport(int status) {
        // Other engine statuses, and any report while not publishing, are ignored.
        if (this.mRunning == RUNNING_PUBLISHER && (status == Constants.LiveSenderStatus_RUNNING || status == Constants.LiveSenderStatus_PAUSE)) {
            setStatus(this.mGroupId, status);
        }
    }

    @Override
    public void onErrorReport(int errorCode) {
        // Only a publish fails on engine errors; player errors arrive through the MediaPlayer
        // listener.
        if (this.mRunning == RUNNING_PUBLISHER) {
            fail();
        }
    }

    /** The engine lost its server: the room is asked to publish again once the error is handled. */
    @Override
    public void toPing() {
        // Posted to the main looper, so listeners of 2001170 run on the main thread whichever
        // thread the engine reports from.
        new Handler(Looper.getMainLooper()).post(() -> MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage<>(2001170)));
    }
}
