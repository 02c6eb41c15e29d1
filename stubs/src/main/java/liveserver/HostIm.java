/*
 * Live server stand-in: the host IM's commands that the my-live and live-notice screens send: dismiss
 * a group (103104), which only its publisher may do, the group and its subscriptions going with it
 * after its members and subscribers are pushed "310";
 * and the live notices, which the server keeps for each subscriber of a group (a fore notice, a
 * start), the host IM pulls after the last one it holds (202003) and the user deletes (202004).
 */
package liveserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import protobuf.DelSystemMessage.DelSystemMessageReqIdl;
import protobuf.DelSystemMessage.DelSystemMessageResIdl;
import protobuf.DismissGroup.DismissGroupReqIdl;
import protobuf.DismissGroup.DismissGroupResIdl;
import protobuf.LiveGroupInfo;
import protobuf.PullSystemMessage.PullSystemMessageReqIdl;
import protobuf.PullSystemMessage.PullSystemMessageResIdl;
import protobuf.PullSystemMessage.SystemMessage;

final class HostIm {
    /** The command of a live notice in the host IM's system group of live notices. */
    static final String LIVE_NOTIFY = "live_notify";

    private HostIm() {
    }

    static void register(LiveServer server) {
        server.command(103104, HostIm::dismiss);
        server.command(202003, HostIm::pull);
        server.command(202004, HostIm::delete);
    }

    /** Keeps a notice of the group for each of its subscribers. */
    static void notifySubscribers(State state, JSONObject group, String text) {
        JSONArray subscribers = Rooms.list(group, "subscribers");
        for (int i = 0; i < subscribers.length(); i++) {
            JSONObject notice = new JSONObject();
            Rooms.put(notice, "id", state.nextSerial());
            Rooms.put(notice, "userId", subscribers.optLong(i));
            Rooms.put(notice, "groupId", group.optInt("id"));
            Rooms.put(notice, "text", text);
            Rooms.put(notice, "time", Rooms.now());
            state.list("notices").put(notice);
        }
    }

    private static byte[] dismiss(State state, byte[] bytes) throws IOException {
        DismissGroupReqIdl request = Wires.read(bytes, DismissGroupReqIdl.class);
        DismissGroupResIdl.Builder reply = new DismissGroupResIdl.Builder();
        JSONObject group = Rooms.group(state, request.data == null ? null : request.data.groupId);
        Long caller = Rooms.caller();
        reply.error = Rooms.refusal(caller, group);
        if (reply.error != null) {
            return reply.build().toByteArray();
        }
        if (caller != group.optLong("publisherId")) {
            reply.error = Wires.error(Rooms.NOT_OWNER, "Only the host can dismiss this group");
        } else {
            // The group's rooms hear it is dismissed before it goes.
            GroupChats.push(group, "310", new JSONObject());
            JSONArray groups = state.list("groups");
            for (int i = groups.length() - 1; i >= 0; i--) {
                if (groups.optJSONObject(i) == group) {
                    groups.remove(i);
                }
            }
            reply.error = Wires.ok();
        }
        return reply.build().toByteArray();
    }

    /** The caller's notices after afterId, oldest first, each with its group's card as it is now. */
    private static byte[] pull(State state, byte[] bytes) throws IOException {
        PullSystemMessageReqIdl request = Wires.read(bytes, PullSystemMessageReqIdl.class);
        PullSystemMessageResIdl.Builder reply = new PullSystemMessageResIdl.Builder();
        Long caller = Rooms.caller();
        if (caller == null) {
            reply.error = Rooms.notSignedIn();
            return reply.build().toByteArray();
        }
        long afterId = request.data == null || request.data.afterId == null ? 0 : request.data.afterId;
        protobuf.PullSystemMessage.DataRes.Builder data = new protobuf.PullSystemMessage.DataRes.Builder();
        data.msgs = new ArrayList<>();
        JSONArray notices = state.list("notices");
        for (int i = 0; i < notices.length(); i++) {
            JSONObject notice = notices.optJSONObject(i);
            if (notice.optLong("userId") == caller && notice.optLong("id") > afterId) {
                SystemMessage.Builder msg = new SystemMessage.Builder();
                msg.msgId = notice.optLong("id");
                msg.groupId = state.root.optInt("noticeGroupId");
                msg.cmd = LIVE_NOTIFY;
                msg.content = content(state, notice).toString();
                msg.time = notice.optLong("time");
                data.msgs.add(msg.build());
            }
        }
        data.msgs.sort((a, b) -> Long.compare(a.msgId, b.msgId));
        reply.error = Wires.ok();
        reply.data = data.build();
        return reply.build().toByteArray();
    }

    private static JSONObject content(State state, JSONObject notice) {
        JSONObject content = new JSONObject();
        Rooms.put(content, "userMsg", notice.optString("text"));
        JSONObject group = state.find("groups", "id", notice.optLong("groupId"));
        if (group != null) {
            LiveGroupInfo info = Rooms.info(state, group);
            JSONObject card = new JSONObject();
            Rooms.put(card, "groupId", info.groupId);
            Rooms.put(card, "name", info.name);
            Rooms.put(card, "intro", info.intro);
            Rooms.put(card, "portrait", info.portrait);
            Rooms.put(card, "publisherName", info.publisherName);
            Rooms.put(card, "status", info.status);
            Rooms.put(card, "listeners", info.listeners);
            Rooms.put(card, "likers", info.likers);
            Rooms.put(card, "startTime", info.startTime);
            Rooms.put(content, "eventParam", card);
        }
        return content;
    }

    /** Deletes the caller's notices by their comma-joined ids, in the system group of live notices. */
    private static byte[] delete(State state, byte[] bytes) throws IOException {
        DelSystemMessageReqIdl request = Wires.read(bytes, DelSystemMessageReqIdl.class);
        DelSystemMessageResIdl.Builder reply = new DelSystemMessageResIdl.Builder();
        Long caller = Rooms.caller();
        if (caller == null) {
            reply.error = Rooms.notSignedIn();
            return reply.build().toByteArray();
        }
        if (request.data == null || Rooms.intOf(request.data.groupId) != state.root.optInt("noticeGroupId")) {
            reply.error = Wires.error(Rooms.BAD_VALUE, "Unknown system group");
            return reply.build().toByteArray();
        }
        Set<Long> ids = new HashSet<>();
        for (String id : String.valueOf(request.data.msgIds).split(",")) {
            try {
                ids.add(Long.parseLong(id.trim()));
            } catch (NumberFormatException e) {
                reply.error = Wires.error(Rooms.BAD_VALUE, "Bad message id " + id);
                return reply.build().toByteArray();
            }
        }
        JSONArray notices = state.list("notices");
        for (int i = notices.length() - 1; i >= 0; i--) {
            JSONObject notice = notices.optJSONObject(i);
            if (notice.optLong("userId") == caller && ids.contains(notice.optLong("id"))) {
                notices.remove(i);
            }
        }
        reply.error = Wires.ok();
        return reply.build().toByteArray();
    }
}
