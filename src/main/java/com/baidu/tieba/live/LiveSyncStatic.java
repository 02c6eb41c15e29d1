/*
 * Wires live-group sync into MessageManager in a static initializer, so nothing is registered
 * until the class is first loaded. A synchronized custom task on 2016205 turns a user id into a
 * RequestLiveSyncMessage. A socket listener on 107130 handles the ResponseLiveSyncMessage that
 * comes back. A custom listener on 2016206 reacts to live_v_notify pushes. Both listeners update
 * ReadRecordUtil: the sync reply and an open push call needRead, and a close push calls reset.
 */
package com.baidu.tieba.live;

import android.text.TextUtils;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.adp.framework.task.CustomMessageTask;
import com.baidu.adp.lib.util.BdLog;
import com.baidu.tbadk.coreExtra.messageCenter.a;
import com.baidu.tieba.im.db.pojo.GroupNewsPojo;
import com.baidu.tieba.im.message.PushMessage;
import com.baidu.tieba.live.inner.message.RequestLiveSyncMessage;
import com.baidu.tieba.live.inner.message.ResponseLiveSyncMessage;
import com.baidu.tieba.live.mylive.ReadRecordUtil;

import org.json.JSONObject;

import java.util.List;

public class LiveSyncStatic {
    /**
     * Status values are read from the push's eventParam.status; any value other than these two is
     * ignored.
     */
    private static final int LIVE_STATE_CLOSE = 6;
    private static final int LIVE_STATE_OPEN = 3;

    static {
        CustomMessageTask customMessageTask = new CustomMessageTask(2016205, new CustomMessageTask.CustomRunnable<String>() {
            @Override
            public CustomResponsedMessage<?> run(CustomMessage<String> customMessage) {
                // A null message or null data is dropped without sending; the task returns null in
                // both branches, so the caller gets no direct response and must wait for the
                // 107130 reply.
                if (customMessage != null && customMessage.getData() != null) {
                    LiveSyncStatic.sendSyncMessage(customMessage.getData());
                    return null;
                }
                return null;
            }
        });
        customMessageTask.setType(CustomMessageTask.TASK_TYPE.SYNCHRONIZED);
        MessageManager.getInstance().registerTask(customMessageTask);
        MessageManager.getInstance().registerListener(new e(107130) {
            @Override
            public void onMessage(SocketResponsedMessage socketResponsedMessage) {
                if (socketResponsedMessage instanceof ResponseLiveSyncMessage) {
                    ResponseLiveSyncMessage responseLiveSyncMessage = (ResponseLiveSyncMessage) socketResponsedMessage;
                    // This check repeats the 107130 command the listener was built with, so a
                    // ResponseLiveSyncMessage carrying any other command is ignored.
                    if (responseLiveSyncMessage.getCmd() == 107130) {
                        LiveSyncStatic.broadLivingVipMsgDealy(responseLiveSyncMessage.hasLiving(), responseLiveSyncMessage.getGroupIds());
                    }
                }
            }
        });
        // Live status push: 6 closes the live group, 3 opens it
        MessageManager.getInstance().registerListener(2016206, new CustomMessageListener(0) {
            @Override
            public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
                GroupNewsPojo groupNews;
                String cmd;
                String content;
                // Every link must be present: a non-PushMessage, a missing GroupNewsPojo, an empty
                // cmd or content, or any cmd other than live_v_notify skips the body. Example:
                // content {"eventParam":{"status":3,"groupId":42}} leads to needRead(42) and
                // a.xv().dj(1).
                if (customResponsedMessage != null && (customResponsedMessage instanceof PushMessage) && (groupNews = ((PushMessage) customResponsedMessage).getP()) != null && (cmd = groupNews.getCmd()) != null && !TextUtils.isEmpty(cmd) && (content = groupNews.getContent()) != null && !TextUtils.isEmpty(content) && cmd.equals("live_v_notify")) {
                    try {
                        // Malformed JSON throws and is caught below, and a missing eventParam does
                        // nothing. optInt gives 0 for absent keys, so a push without a status
                        // matches neither 6 nor 3.
                        JSONObject eventParam = new JSONObject(content).optJSONObject("eventParam");
                        if (eventParam != null) {
                            int status = eventParam.optInt("status");
                            int groupId = eventParam.optInt("groupId");
                            if (status == LIVE_STATE_CLOSE) {
                                ReadRecordUtil.reset(groupId);
                                a.xv().di(groupId);
                            } else if (status == LIVE_STATE_OPEN) {
                                ReadRecordUtil.needRead(groupId);
                                a.xv().dj(1);
                            }
                        }
                    } catch (Exception e) {
                        // Parse failures are only logged at info level, and the push is otherwise
                        // dropped.
                        BdLog.i(e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Package-private so the custom task above can call it; the reply arrives asynchronously
     * through the 107130 listener.
     */
    static void sendSyncMessage(String userId) {
        RequestLiveSyncMessage requestLiveSyncMessage = new RequestLiveSyncMessage();
        requestLiveSyncMessage.setUserId(userId);
        MessageManager.getInstance().sendMessage(requestLiveSyncMessage);
    }

    /**
     * Passes 1 to a.xv().dj when hasLiving is true and 0 otherwise, then calls needRead for each
     * returned id; a null list only skips the loop. Example: true with [5, 7] gives dj(1),
     * needRead(5), needRead(7).
     */
    static void broadLivingVipMsgDealy(boolean hasLiving, List<Integer> groupIds) {
        a.xv().dj(hasLiving ? 1 : 0);
        if (groupIds != null) {
            for (Integer groupId : groupIds) {
                ReadRecordUtil.needRead(groupId);
            }
        }
    }
}
