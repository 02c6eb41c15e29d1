/*
 * Live server stand-in: the host IM's group chat of the live rooms. 205001 stores a text a member sends
 * to the group (not when the owner has gagged him: the group's black list), 205002 answers the group's
 * messages after a message id. System messages about a group are pushed to its members and subscribers,
 * among them the room's changes (its name, portrait, intro, notice, listeners and likers).
 */
package liveserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import protobuf.CommitGroupMsg.CommitGroupMsgReqIdl;
import protobuf.CommitGroupMsg.CommitGroupMsgResIdl;
import protobuf.QueryGroupMsg.GroupMsg;
import protobuf.QueryGroupMsg.QueryGroupMsgReqIdl;
import protobuf.QueryGroupMsg.QueryGroupMsgResIdl;

final class GroupChats {
    static final int MUTED = 1700005;
    static final int NOT_MEMBER = 1700006;

    private GroupChats() {
    }

    static void register(LiveServer server) {
        server.command(205001, GroupChats::commit);
        server.command(205002, GroupChats::query);
    }

    private static byte[] commit(State state, byte[] bytes) throws IOException {
        CommitGroupMsgReqIdl request = Wires.read(bytes, CommitGroupMsgReqIdl.class);
        CommitGroupMsgResIdl.Builder reply = new CommitGroupMsgResIdl.Builder();
        JSONObject group = Rooms.group(state, request.data == null ? null : request.data.groupId);
        Long caller = Rooms.caller();
        String content = request.data == null || request.data.content == null ? "" : request.data.content.trim();
        reply.error = Rooms.refusal(caller, group);
        if (reply.error != null) {
            return reply.build().toByteArray();
        }
        if (!Rooms.has(Rooms.list(group, "members"), caller)) {
            reply.error = Wires.error(NOT_MEMBER, "Join the room to chat in it");
        } else if (Rooms.has(Rooms.list(group, "blacks"), caller)) {
            reply.error = Wires.error(MUTED, "The host has muted you in this room");
        } else if (content.isEmpty()) {
            reply.error = Wires.error(Rooms.BAD_VALUE, "Write something first");
        } else {
            long msgId = group.optLong("lastMsgId") + 1;
            JSONObject user = state.find("users", "id", caller);
            JSONObject message = new JSONObject();
            Rooms.put(message, "msgId", msgId);
            Rooms.put(message, "userId", caller);
            Rooms.put(message, "userName", user == null ? String.valueOf(caller) : user.optString("name"));
            Rooms.put(message, "content", content);
            Rooms.put(message, "time", Rooms.now());
            Rooms.list(group, "messages").put(message);
            Rooms.put(group, "lastMsgId", msgId);
            protobuf.CommitGroupMsg.DataRes.Builder data = new protobuf.CommitGroupMsg.DataRes.Builder();
            data.msgId = msgId;
            data.time = message.optLong("time");
            reply.data = data.build();
            reply.error = Wires.ok();
        }
        return reply.build().toByteArray();
    }

    /** The group's messages after lastMsgId, the latest rn of them. */
    private static byte[] query(State state, byte[] bytes) throws IOException {
        QueryGroupMsgReqIdl request = Wires.read(bytes, QueryGroupMsgReqIdl.class);
        QueryGroupMsgResIdl.Builder reply = new QueryGroupMsgResIdl.Builder();
        JSONObject group = Rooms.group(state, request.data == null ? null : request.data.groupId);
        if (group == null) {
            reply.error = Rooms.noGroup();
            return reply.build().toByteArray();
        }
        long after = request.data.lastMsgId == null ? 0 : request.data.lastMsgId;
        List<GroupMsg> msgs = new ArrayList<>();
        JSONArray messages = Rooms.list(group, "messages");
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.optJSONObject(i);
            if (message.optLong("msgId") > after) {
                msgs.add(new GroupMsg.Builder().msgId(message.optLong("msgId")).userId(message.optLong("userId"))
                        .userName(message.optString("userName")).content(message.optString("content")).time(message.optLong("time")).build());
            }
        }
        int rn = Rooms.pageSize(request.data.rn);
        protobuf.QueryGroupMsg.DataRes.Builder data = new protobuf.QueryGroupMsg.DataRes.Builder();
        data.msgs = msgs.subList(Math.max(0, msgs.size() - rn), msgs.size());
        reply.error = Wires.ok();
        reply.data = data.build();
        return reply.build().toByteArray();
    }

    /** Pushes what the group's room shows of it (live_room_change) after it changed. */
    static void roomChanged(JSONObject group, boolean backgroundsChanged) {
        JSONObject param = new JSONObject();
        for (String key : new String[]{"name", "portrait", "intro", "notice"}) {
            Rooms.put(param, key, group.optString(key));
        }
        Rooms.put(param, "listeners", Rooms.list(group, "members").length());
        Rooms.put(param, "likers", Rooms.list(group, "likers").length());
        Rooms.put(param, "bgChanged", backgroundsChanged);
        push(group, "live_room_change", param);
    }

    /** Pushes a system message about the group ({"eventParam": param} with the group's id) to its members and subscribers. */
    static void push(JSONObject group, String command, JSONObject param) {
        Rooms.put(param, "groupId", group.optInt("id"));
        JSONObject content = new JSONObject();
        Rooms.put(content, "eventParam", param);
        List<Long> receivers = new ArrayList<>();
        for (String list : new String[]{"members", "subscribers"}) {
            JSONArray ids = Rooms.list(group, list);
            for (int i = 0; i < ids.length(); i++) {
                receivers.add(ids.optLong(i));
            }
        }
        LiveServer.push(receivers, command, content.toString());
    }
}
