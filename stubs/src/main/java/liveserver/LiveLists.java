/*
 * Live server stand-in: the list commands. 107003 hot lists, 107002 my lives, 107001 a forum's lives,
 * 107110 a manager's top/hide in a forum's list, 107129 the forums a user may start a live in,
 * 107130 which of a user's subscribed groups are living.
 */
package liveserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import protobuf.GetLivableForumList.GetLivableForumListReqIdl;
import protobuf.GetLivableForumList.GetLivableForumListResIdl;
import protobuf.GetLivableForumList.LivableForum;
import protobuf.LiveGroupInfo;
import protobuf.LiveSync.LiveSyncReqIdl;
import protobuf.LiveSync.LiveSyncResIdl;
import protobuf.OperateForumLiveGroup.OperateForumLiveGroupReqIdl;
import protobuf.OperateForumLiveGroup.OperateForumLiveGroupResIdl;
import protobuf.QueryForumLiveGroups.QueryForumLiveGroupsReqIdl;
import protobuf.QueryForumLiveGroups.QueryForumLiveGroupsResIdl;
import protobuf.QueryHotLiveGroups.QueryHotLiveGroupsReqIdl;
import protobuf.QueryHotLiveGroups.QueryHotLiveGroupsResIdl;
import protobuf.QueryMyLiveGroups.QueryMyLiveGroupsReqIdl;
import protobuf.QueryMyLiveGroups.QueryMyLiveGroupsResIdl;

final class LiveLists {
    static final int NOT_SIGNED_IN = 110003;
    static final int BAD_VALUE = 110004;
    static final int NOT_FOUND = 110005;
    static final int NOT_MANAGER = 110006;
    static final int LIVING = 3;
    static final int ANNOUNCED = 2;
    static final int CLOSED = 6;

    private LiveLists() {
    }

    static void register(LiveServer server) {
        server.command(107003, (state, bytes) -> {
            protobuf.QueryHotLiveGroups.DataReq req = Wires.read(bytes, QueryHotLiveGroupsReqIdl.class).data;
            QueryHotLiveGroupsResIdl.Builder reply = new QueryHotLiveGroupsResIdl.Builder();
            int type = req == null || req.type == null ? 0 : req.type;
            if (type < 1 || type > 3 || badPage(req.offset, req.rn)) {
                reply.error = Wires.error(BAD_VALUE, "Unknown list or page");
                return reply.build().toByteArray();
            }
            int status = type == 1 ? LIVING : type == 2 ? CLOSED : ANNOUNCED;
            List<JSONObject> groups = groups(state, g -> g.optInt("status") == status && (status != CLOSED || g.optBoolean("replay")));
            groups.sort(hotOrder(type));
            protobuf.QueryHotLiveGroups.DataRes.Builder data = new protobuf.QueryHotLiveGroups.DataRes.Builder();
            data.groups = infos(state, BlackLists.page(groups, req.offset, req.rn));
            data.hasMore = req.offset + req.rn < groups.size() ? 1 : 0;
            reply.error = Wires.ok();
            reply.data = data.build();
            return reply.build().toByteArray();
        });
        server.command(107002, (state, bytes) -> {
            protobuf.QueryMyLiveGroups.DataReq req = Wires.read(bytes, QueryMyLiveGroupsReqIdl.class).data;
            QueryMyLiveGroupsResIdl.Builder reply = new QueryMyLiveGroupsResIdl.Builder();
            long user = req == null || req.userId == null ? 0 : req.userId;
            int type = req == null || req.type == null ? 0 : req.type;
            if (state.find("users", "id", user) == null) {
                reply.error = Wires.error(NOT_SIGNED_IN, "Please sign in first");
                return reply.build().toByteArray();
            }
            if (type < 1 || type > 2 || badPage(req.offset, req.rn)) {
                reply.error = Wires.error(BAD_VALUE, "Unknown list or page");
                return reply.build().toByteArray();
            }
            List<JSONObject> groups = groups(state, g -> type == 1 ? g.optLong("publisherId") == user : Rooms.has(g.optJSONArray("subscribers"), user));
            groups.sort(Comparator.comparingLong((JSONObject g) -> -g.optLong("createTime")));
            protobuf.QueryMyLiveGroups.DataRes.Builder data = new protobuf.QueryMyLiveGroups.DataRes.Builder();
            data.groups = infos(state, BlackLists.page(groups, req.offset, req.rn));
            data.hasMore = req.offset + req.rn < groups.size() ? 1 : 0;
            reply.error = Wires.ok();
            reply.data = data.build();
            return reply.build().toByteArray();
        });
        server.command(107001, (state, bytes) -> {
            protobuf.QueryForumLiveGroups.DataReq req = Wires.read(bytes, QueryForumLiveGroupsReqIdl.class).data;
            QueryForumLiveGroupsResIdl.Builder reply = new QueryForumLiveGroupsResIdl.Builder();
            JSONObject forum = req == null || req.forumId == null ? null : state.find("forums", "id", req.forumId);
            if (forum == null || badPage(req.offset, req.rn)) {
                reply.error = Wires.error(forum == null ? NOT_FOUND : BAD_VALUE, forum == null ? "No such forum" : "Unknown page");
                return reply.build().toByteArray();
            }
            // Hidden groups stay in the list for the forum's managers only; the topped one comes first.
            boolean manager = req.userId != null && Rooms.has(forum.optJSONArray("managers"), req.userId);
            List<JSONObject> groups = groups(state, g -> g.optLong("forumId") == req.forumId && listed(g) && (manager || g.optInt("flag") != 2));
            groups.sort(Comparator.comparingInt((JSONObject g) -> g.optInt("flag") == 1 ? 0 : 1).thenComparingLong(g -> -g.optLong("startTime")));
            protobuf.QueryForumLiveGroups.DataRes.Builder data = new protobuf.QueryForumLiveGroups.DataRes.Builder();
            data.groups = infos(state, BlackLists.page(groups, req.offset, req.rn));
            data.hasMore = req.offset + req.rn < groups.size() ? 1 : 0;
            if (groups.isEmpty()) {
                // A forum with no lives recommends the hottest living groups elsewhere.
                List<JSONObject> hot = groups(state, g -> g.optInt("status") == LIVING);
                hot.sort(hotOrder(1));
                data.hotGroups = infos(state, BlackLists.page(hot, 0, req.rn));
            }
            reply.error = Wires.ok();
            reply.data = data.build();
            return reply.build().toByteArray();
        });
        server.command(107110, (state, bytes) -> {
            protobuf.OperateForumLiveGroup.DataReq req = Wires.read(bytes, OperateForumLiveGroupReqIdl.class).data;
            OperateForumLiveGroupResIdl.Builder reply = new OperateForumLiveGroupResIdl.Builder();
            JSONObject forum = req == null || req.forumId == null ? null : state.find("forums", "id", req.forumId);
            JSONObject group = req == null || req.groupId == null ? null : state.find("groups", "id", req.groupId);
            if (forum == null || group == null || group.optLong("forumId") != forum.optLong("id")) {
                reply.error = Wires.error(NOT_FOUND, "This live is not in the forum");
            } else if (req.userId == null || !Rooms.has(forum.optJSONArray("managers"), req.userId)) {
                reply.error = Wires.error(NOT_MANAGER, "Only the forum's managers can do this");
            } else if (req.type == null || req.type < 0 || req.type > 2) {
                reply.error = Wires.error(BAD_VALUE, "Unknown operation");
            } else {
                if (req.type == 1) {
                    // A forum has one topped live: topping another one puts the old one back.
                    for (JSONObject g : groups(state, g -> g.optLong("forumId") == req.forumId && g.optInt("flag") == 1)) {
                        Rooms.put(g, "flag", 0);
                    }
                }
                Rooms.put(group, "flag", req.type);
                protobuf.OperateForumLiveGroup.DataRes.Builder data = new protobuf.OperateForumLiveGroup.DataRes.Builder();
                data.groupId = req.groupId;
                reply.error = Wires.ok();
                reply.data = data.build();
            }
            return reply.build().toByteArray();
        });
        server.command(107129, (state, bytes) -> {
            protobuf.GetLivableForumList.DataReq req = Wires.read(bytes, GetLivableForumListReqIdl.class).data;
            GetLivableForumListResIdl.Builder reply = new GetLivableForumListResIdl.Builder();
            long user = req == null || req.userId == null ? 0 : req.userId;
            if (state.find("users", "id", user) == null) {
                reply.error = Wires.error(NOT_SIGNED_IN, "Please sign in first");
                return reply.build().toByteArray();
            }
            List<LivableForum> forums = new ArrayList<>();
            JSONArray all = state.list("forums");
            for (int i = 0; i < all.length(); i++) {
                JSONObject forum = all.optJSONObject(i);
                if (livable(forum, user)) {
                    LivableForum.Builder item = new LivableForum.Builder();
                    item.forumId = forum.optInt("id");
                    item.forumName = forum.optString("name");
                    forums.add(item.build());
                }
            }
            protobuf.GetLivableForumList.DataRes.Builder data = new protobuf.GetLivableForumList.DataRes.Builder();
            data.forums = forums;
            data.tips = forums.isEmpty() ? "Only a forum's managers can start a live in it" : null;
            reply.error = Wires.ok();
            reply.data = data.build();
            return reply.build().toByteArray();
        });
        server.command(107130, (state, bytes) -> {
            protobuf.LiveSync.DataReq req = Wires.read(bytes, LiveSyncReqIdl.class).data;
            LiveSyncResIdl.Builder reply = new LiveSyncResIdl.Builder();
            long user = req == null || req.userId == null ? 0 : req.userId;
            if (state.find("users", "id", user) == null) {
                reply.error = Wires.error(NOT_SIGNED_IN, "Please sign in first");
                return reply.build().toByteArray();
            }
            List<Integer> ids = new ArrayList<>();
            for (JSONObject g : groups(state, g -> g.optInt("status") == LIVING && Rooms.has(g.optJSONArray("subscribers"), user))) {
                ids.add(g.optInt("id"));
            }
            protobuf.LiveSync.DataRes.Builder data = new protobuf.LiveSync.DataRes.Builder();
            data.groupIds = ids;
            reply.error = Wires.ok();
            reply.data = data.build();
            return reply.build().toByteArray();
        });
    }

    /** Groups that lists show: living, announced, or closed with a replay. */
    private static boolean listed(JSONObject g) {
        int status = g.optInt("status");
        return status == LIVING || status == ANNOUNCED || (status == CLOSED && g.optBoolean("replay"));
    }

    /** Living: most members first; replays: latest first; announced: soonest first. */
    private static Comparator<JSONObject> hotOrder(int type) {
        if (type == 1) {
            return Comparator.comparingInt((JSONObject g) -> -Rooms.list(g, "members").length()).thenComparingLong(g -> g.optLong("id"));
        }
        return Comparator.comparingLong((JSONObject g) -> type == 2 ? -g.optLong("startTime") : g.optLong("startTime"));
    }

    private static boolean badPage(Integer offset, Integer rn) {
        return offset == null || rn == null || offset < 0 || rn <= 0;
    }

    private static List<JSONObject> groups(State state, Predicate<JSONObject> filter) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray all = state.list("groups");
        for (int i = 0; i < all.length(); i++) {
            JSONObject g = all.optJSONObject(i);
            if (g != null && filter.test(g)) {
                out.add(g);
            }
        }
        return out;
    }

    /** A user may start a live in the forums they manage. */
    static boolean livable(JSONObject forum, long user) {
        return forum != null && Rooms.has(forum.optJSONArray("managers"), user);
    }

    private static List<LiveGroupInfo> infos(State state, List<JSONObject> groups) {
        List<LiveGroupInfo> out = new ArrayList<>();
        for (JSONObject g : groups) {
            out.add(Rooms.info(state, g));
        }
        return out;
    }
}
