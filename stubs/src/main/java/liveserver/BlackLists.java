/*
 * Live server stand-in: the black lists. 107009 pages a live group's black list, 107134 the group's
 * members that may be added to it, 107109 is the owner's gag (type 1 adds users, type 2 removes them).
 * A photo-live publisher's mute list: socket 303028 and HTTP c/u/user/userMuteQuery page it, HTTP
 * c/c/user/userMuteDel removes users from it. The caller of a gag or a delete is the account that
 * the host's connection is signed in with.
 */
package liveserver;

import com.baidu.tbadk.core.TbadkCoreApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import protobuf.GetLiveGroupAddBlackMembers.GetLiveGroupAddBlackMembersReqIdl;
import protobuf.GetLiveGroupAddBlackMembers.GetLiveGroupAddBlackMembersResIdl;
import protobuf.GetLiveGroupBlackMembers.DataRes;
import protobuf.GetLiveGroupBlackMembers.GetLiveGroupBlackMembersReqIdl;
import protobuf.GetLiveGroupBlackMembers.GetLiveGroupBlackMembersResIdl;
import protobuf.GetLiveGroupBlackMembers.UserInfo;
import protobuf.LiveGroupOwnerGag.LiveGroupOwnerGagReqIdl;
import protobuf.LiveGroupOwnerGag.LiveGroupOwnerGagResIdl;
import protobuf.UserMuteDel.UserMuteDelResIdl;
import protobuf.UserMuteQuery.UserMuteQueryReqIdl;
import protobuf.UserMuteQuery.UserMuteQueryResIdl;

final class BlackLists {
    static final int BAD_VALUE = 110001;
    static final int NO_GROUP = 110002;
    static final int NOT_SIGNED_IN = 110003;
    static final int NO_USER = 110004;
    static final int NOT_OWNER = 110005;

    private BlackLists() {
    }

    static void register(LiveServer server) {
        server.command(107009, (state, bytes) -> {
            protobuf.GetLiveGroupBlackMembers.DataReq request = Wires.read(bytes, GetLiveGroupBlackMembersReqIdl.class).data;
            GetLiveGroupBlackMembersResIdl.Builder reply = new GetLiveGroupBlackMembersResIdl.Builder();
            JSONObject group = state.find("groups", "id", num(request.groupId));
            if (group == null) {
                reply.error = Wires.error(NO_GROUP, "This live group does not exist");
                return reply.build().toByteArray();
            }
            List<Long> blacks = ids(group.optJSONArray("blacks"));
            DataRes.Builder data = new DataRes.Builder();
            data.users = users(state, page(blacks, num(request.offset), num(request.rn)));
            data.hasMore = num(request.offset) + data.users.size() < blacks.size() ? 1 : 0;
            data.total = blacks.size();
            reply.error = Wires.ok();
            reply.data = data.build();
            return reply.build().toByteArray();
        });
        server.command(107134, (state, bytes) -> {
            protobuf.GetLiveGroupAddBlackMembers.DataReq request = Wires.read(bytes, GetLiveGroupAddBlackMembersReqIdl.class).data;
            GetLiveGroupAddBlackMembersResIdl.Builder reply = new GetLiveGroupAddBlackMembersResIdl.Builder();
            JSONObject group = state.find("groups", "id", num(request.groupId));
            if (group == null) {
                reply.error = Wires.error(NO_GROUP, "This live group does not exist");
                return reply.build().toByteArray();
            }
            List<Long> candidates = ids(group.optJSONArray("members"));
            candidates.removeAll(ids(group.optJSONArray("blacks")));
            candidates.remove(group.optLong("publisherId"));
            protobuf.GetLiveGroupAddBlackMembers.DataRes.Builder data = new protobuf.GetLiveGroupAddBlackMembers.DataRes.Builder();
            data.users = users(state, page(candidates, num(request.offset), num(request.rn)));
            data.hasMore = num(request.offset) + data.users.size() < candidates.size() ? 1 : 0;
            reply.error = Wires.ok();
            reply.data = data.build();
            return reply.build().toByteArray();
        });
        server.command(107109, (state, bytes) -> {
            protobuf.LiveGroupOwnerGag.DataReq request = Wires.read(bytes, LiveGroupOwnerGagReqIdl.class).data;
            LiveGroupOwnerGagResIdl.Builder reply = new LiveGroupOwnerGagResIdl.Builder();
            reply.error = gag(state, request);
            return reply.build().toByteArray();
        });
        server.command(303028, (state, bytes) -> {
            protobuf.UserMuteQuery.DataReq request = Wires.read(bytes, UserMuteQueryReqIdl.class).data;
            return muteQuery(state, request.userId, num(request.pn), num(request.rn));
        });
        server.path("c/u/user/userMuteQuery", (state, params) -> {
            try {
                return muteQuery(state, params.get("user_id"), Integer.parseInt(params.get("pn")), Integer.parseInt(params.get("rn")));
            } catch (NumberFormatException e) {
                UserMuteQueryResIdl.Builder reply = new UserMuteQueryResIdl.Builder();
                reply.error = Wires.error(BAD_VALUE, "Bad page");
                return reply.build().toByteArray();
            }
        });
        server.path("c/c/user/userMuteDel", (state, params) -> {
            UserMuteDelResIdl.Builder reply = new UserMuteDelResIdl.Builder();
            reply.error = muteDel(state, params);
            return reply.build().toByteArray();
        });
    }

    private static protobuf.Error gag(State state, protobuf.LiveGroupOwnerGag.DataReq request) {
        JSONObject group = state.find("groups", "id", num(request.groupId));
        if (group == null) {
            return Wires.error(NO_GROUP, "This live group does not exist");
        }
        if (group.optLong("publisherId") != signedIn()) {
            return Wires.error(NOT_OWNER, "Only the owner of this live group can do this");
        }
        List<Long> users = parseIds(request.userIds);
        if (users == null || (num(request.type) != 1 && num(request.type) != 2)) {
            return Wires.error(BAD_VALUE, "Bad request");
        }
        List<Long> blacks = ids(group.optJSONArray("blacks"));
        blacks.removeAll(users);
        if (num(request.type) == 1) {
            blacks.addAll(users);
        }
        put(group, "blacks", blacks);
        if (num(request.type) == 1) {
            JSONObject param = new JSONObject();
            Rooms.put(param, "userIds", request.userIds);
            GroupChats.push(group, "live_user_mute", param);
        }
        return Wires.ok();
    }

    private static byte[] muteQuery(State state, String userId, int pn, int rn) {
        UserMuteQueryResIdl.Builder reply = new UserMuteQueryResIdl.Builder();
        List<Long> id = parseIds(userId);
        JSONObject user = id == null || id.size() != 1 ? null : state.find("users", "id", id.get(0));
        if (user == null) {
            reply.error = Wires.error(NO_USER, "This user does not exist");
            return reply.build().toByteArray();
        }
        List<Long> mutes = ids(user.optJSONArray("mutes"));
        int offset = (Math.max(pn, 1) - 1) * rn;
        protobuf.UserMuteQuery.DataRes.Builder data = new protobuf.UserMuteQuery.DataRes.Builder();
        data.users = users(state, page(mutes, offset, rn));
        data.hasMore = offset + data.users.size() < mutes.size() ? 1 : 0;
        data.total = mutes.size();
        reply.error = Wires.ok();
        reply.data = data.build();
        return reply.build().toByteArray();
    }

    private static protobuf.Error muteDel(State state, Map<String, String> params) {
        JSONObject user = state.find("users", "id", signedIn());
        if (user == null) {
            return Wires.error(NOT_SIGNED_IN, "Please sign in first");
        }
        List<Long> users = parseIds(params.get("user_id"));
        if (users == null) {
            return Wires.error(BAD_VALUE, "Bad request");
        }
        List<Long> mutes = ids(user.optJSONArray("mutes"));
        mutes.removeAll(users);
        put(user, "mutes", mutes);
        return Wires.ok();
    }

    /** The id of the signed-in account, or 0. */
    private static long signedIn() {
        List<Long> id = parseIds(TbadkCoreApplication.getCurrentAccount());
        return id == null || id.size() != 1 ? 0 : id.get(0);
    }

    /** Comma-joined ids, or null when one is not a number. */
    private static List<Long> parseIds(String text) {
        List<Long> out = new ArrayList<>();
        try {
            for (String id : (text == null ? "" : text).split(",")) {
                if (!id.trim().isEmpty()) {
                    out.add(Long.parseLong(id.trim()));
                }
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return out.isEmpty() ? null : out;
    }

    static List<Long> ids(JSONArray array) {
        List<Long> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            out.add(array.optLong(i));
        }
        return out;
    }

    /** The rows from offset, at most rn of them. */
    static <T> List<T> page(List<T> rows, int offset, int rn) {
        int from = Math.min(Math.max(offset, 0), rows.size());
        return new ArrayList<>(rows.subList(from, Math.min(from + Math.max(rn, 0), rows.size())));
    }

    private static List<UserInfo> users(State state, List<Long> ids) {
        List<UserInfo> out = new ArrayList<>();
        for (long id : ids) {
            JSONObject user = state.find("users", "id", id);
            UserInfo.Builder info = new UserInfo.Builder();
            info.userId = id;
            info.userName = user == null ? null : user.optString("name");
            info.portrait = user == null ? null : user.optString("portrait");
            info.sex = user == null ? 0 : user.optInt("sex");
            out.add(info.build());
        }
        return out;
    }

    static int num(Integer value) {
        return value == null ? 0 : value;
    }

    static long num(Long value) {
        return value == null ? 0 : value;
    }

    private static void put(JSONObject item, String key, List<Long> ids) {
        try {
            item.put(key, new JSONArray(ids));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
