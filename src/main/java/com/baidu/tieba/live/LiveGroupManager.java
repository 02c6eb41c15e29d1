package com.baidu.tieba.live;

/**
 * The live the user plays or publishes at the moment. Only what the my-live list reads is here:
 * the room's play/publish side fills in the rest.
 */
public class LiveGroupManager {
    private static LiveGroupManager instance;
    private String mCurrentGroupId;

    public static synchronized LiveGroupManager getInstance() {
        if (instance == null) {
            instance = new LiveGroupManager();
        }
        return instance;
    }

    /** The id of the group being played or published, null when nothing runs. */
    public String getCurrentGroupId() {
        return this.mCurrentGroupId;
    }
}
