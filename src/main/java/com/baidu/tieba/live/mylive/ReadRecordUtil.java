/*
 * Holds one map, shared by all callers, from group id to a read flag. read sets the flag and reset
 * removes the group. Both then send custom message 2001324 if no flag is false, which includes an
 * empty map. needRead stores false without sending. hasRead returns false for unknown groups,
 * since that is SparseBooleanArray's default.
 */
package com.baidu.tieba.live.mylive;

import android.util.SparseBooleanArray;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomResponsedMessage;

public class ReadRecordUtil {
    private static SparseBooleanArray readRecord = new SparseBooleanArray();

    public static void read(int groupId) {
        readRecord.put(groupId, true);
        sendClearMessage();
    }

    public static void needRead(int groupId) {
        readRecord.put(groupId, false);
    }

    public static boolean hasRead(int groupId) {
        return readRecord.get(groupId);
    }

    public static void reset(int groupId) {
        readRecord.delete(groupId);
        sendClearMessage();
    }

    // dispatched only once every recorded group has been read
    private static void sendClearMessage() {
        int size = readRecord.size();
        for (int i = 0; i < size; i++) {
            int keyAt = readRecord.keyAt(i);
            if (!readRecord.get(keyAt)) {
                return;
            }
        }
        MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage(2001324));
    }
}
