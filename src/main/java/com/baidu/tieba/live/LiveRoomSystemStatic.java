/*
 * From class load on, listens to the pushed group news of 2016206, reads the eventParam object of
 * each news content, and re-broadcasts it by its cmd as one of the room messages the class names;
 * every other cmd is dropped.
 */
package com.baidu.tieba.live;

import android.util.Pair;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.util.ChatStatusManager;
import com.baidu.tieba.im.db.pojo.GroupNewsPojo;
import com.baidu.tieba.im.message.PushMessage;
import com.baidu.tieba.live.data.LiveChatRoomEventData;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

import protobuf.LiveGroupInfo;

/**
 * Turns the live rooms' system messages into what an open room listens for: the room commands (304
 * not started, 307 started, 309 ended, 310 dismissed, 318 resumed) as 2001164 with the group id and
 * the command, a change of the room (live_room_change) as 2001168 with the group id and the room's
 * data, and a gag of the signed-in user (live_user_mute) in the open room (ChatStatusManager key 9) as 2001169
 * with the group id.
 */
public class LiveRoomSystemStatic {
    public static final int CMD_ROOM_SYSTEM_MESSAGE = 2001164;
    public static final int CMD_ROOM_CHANGE = 2001168;
    /**
     * Matched as exact strings against the news cmd; the cmd itself goes out with the group id, so
     * listeners tell the commands apart.
     */
    private static final List<String> ROOM_COMMANDS = Arrays.asList("304", "307", "309", "310", "318");

    static {
        MessageManager.getInstance().registerListener(2016206, new CustomMessageListener(0) {
            @Override
            public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
                // Only a PushMessage carries news; anything else, or news without a cmd or
                // content, is skipped.
                GroupNewsPojo news = customResponsedMessage instanceof PushMessage ? ((PushMessage) customResponsedMessage).getP() : null;
                if (news == null || news.getCmd() == null || news.getContent() == null) {
                    return;
                }
                try {
                    // Content that is not JSON or has no eventParam object throws, and the message
                    // is dropped; a missing groupId reads as 0.
                    JSONObject eventParam = new JSONObject(news.getContent()).getJSONObject("eventParam");
                    int groupId = eventParam.optInt("groupId");
                    if (ROOM_COMMANDS.contains(news.getCmd())) {
                        MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage<>(CMD_ROOM_SYSTEM_MESSAGE, Pair.create(groupId, news.getCmd())));
                    } else if ("live_room_change".equals(news.getCmd())) {
                        // The flat eventParam fields are packed into a LiveGroupInfo so
                        // LiveChatRoomEventData's constructor can read them; absent strings become
                        // empty and absent numbers 0.
                        LiveGroupInfo room = new LiveGroupInfo.Builder().name(eventParam.optString("name")).portrait(eventParam.optString("portrait"))
                                .intro(eventParam.optString("intro")).listeners(eventParam.optInt("listeners")).build();
                        LiveChatRoomEventData data = new LiveChatRoomEventData(room, null, eventParam.optInt("likers"));
                        // The notice and the background flag are set after construction, as the
                        // constructor does not read them.
                        data.mSignature = eventParam.optString("notice");
                        data.mIsBgChanged = eventParam.optBoolean("bgChanged");
                        MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage<>(CMD_ROOM_CHANGE, Pair.create(groupId, data)));
                    } else if ("live_user_mute".equals(news.getCmd()) && Arrays.asList(eventParam.optString("userIds").split(",")).contains(TbadkCoreApplication.getCurrentAccount())
                            && String.valueOf(groupId).equals(ChatStatusManager.getInst().getCurId(9))) {
                        MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage<>(2001169, groupId));
                    }
                } catch (JSONException ignored) {
                }
            }
        });
    }
}
