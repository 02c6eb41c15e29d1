/*
 * Live server stand-in: the room commands of a listener: join (107103: the group, the caller's like,
 * role, subscription and gag, the publisher's VIP, the notice), room intro (107004),
 * like list (107006), subscribe (107105), like (107108), report (107111),
 * and the host IM's remove members (103112), by which a listener quits a room.
 */
package liveserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import protobuf.Error;
import protobuf.JoinLiveGroup.JoinLiveGroupReqIdl;
import protobuf.JoinLiveGroup.JoinLiveGroupResIdl;
import protobuf.IncrLiveGroupLike.IncrLiveGroupLikeReqIdl;
import protobuf.IncrLiveGroupLike.IncrLiveGroupLikeResIdl;
import protobuf.LiveGroupInfo;
import protobuf.LiveGroupLabel;
import protobuf.Photo;
import protobuf.QueryLiveGroupLikeList.LikeUserInfo;
import protobuf.QueryLiveGroupLikeList.QueryLiveGroupLikeListReqIdl;
import protobuf.QueryLiveGroupLikeList.QueryLiveGroupLikeListResIdl;
import protobuf.QueryLiveRoomIntro.QueryLiveRoomIntroReqIdl;
import protobuf.QueryLiveRoomIntro.QueryLiveRoomIntroResIdl;
import protobuf.RemoveMembers.RemoveMembersReqIdl;
import protobuf.RemoveMembers.RemoveMembersResIdl;
import protobuf.ReportLiveGroup.ReportLiveGroupReqIdl;
import protobuf.ReportLiveGroup.ReportLiveGroupResIdl;
import protobuf.SubscribeLiveGroup.SubscribeLiveGroupReqIdl;
import protobuf.SubscribeLiveGroup.SubscribeLiveGroupResIdl;

final class Rooms {
    static final int NOT_SIGNED_IN = 110003;
    static final int NO_GROUP = 1700001;
    static final int NOT_OWNER = 1700002;
    static final int BAD_VALUE = 1700003;
    /** A like or unlike that changes nothing: the client keeps its count. */
    static final int NO_CHANGE = 1700008;
    static final int PAGE_SIZE = 20;

    private Rooms() {
    }

    static void register(LiveServer server) {
        server.command(107103, Rooms::join);
        server.command(107004, Rooms::intro);
        server.command(107006, Rooms::likeList);
        server.command(107105, Rooms::subscribe);
        server.command(107108, Rooms::like);
        server.command(107111, Rooms::report);
        server.command(103112, Rooms::removeMembers);
    }

    private static byte[] join(State state, byte[] bytes) throws IOException {
        JoinLiveGroupReqIdl request = Wires.read(bytes, JoinLiveGroupReqIdl.class);
        JoinLiveGroupResIdl.Builder reply = new JoinLiveGroupResIdl.Builder();
        JSONObject group = group(state, request.data == null ? null : request.data.groupId);
        if (group == null) {
            reply.error = noGroup();
            return reply.build().toByteArray();
        }
        Long caller = caller();
        // A guest listens without becoming a member.
        if (caller != null && !has(list(group, "members"), caller)) {
            list(group, "members").put(caller.longValue());
            GroupChats.roomChanged(group, false);
        }
        JSONArray likers = list(group, "likers");
        int status = group.optInt("status");
        protobuf.JoinLiveGroup.DataRes.Builder data = new protobuf.JoinLiveGroup.DataRes.Builder();
        data.live_group = info(state, group);
        data.like_type = caller != null && has(likers, caller) ? 1 : 0;
        data.likers = likers.length();
        data.like_users = users(state, likers, 0, likers.length());
        data.is_begin = status == 3 || status == 4;
        data.user_role = caller != null && caller == group.optLong("publisherId") ? 1 : 0;
        data.is_subscribed = caller != null && has(list(group, "subscribers"), caller);
        // The publisher may send one forenotice of the group.
        data.user = new protobuf.JoinLiveGroup.UserInfo.Builder().canForenoticeMsg(data.user_role == 1 && !group.has("foreNotice") ? 1 : 0).build();
        JSONObject publisher = state.find("users", "id", group.optLong("publisherId"));
        data.is_vip = publisher != null && publisher.optBoolean("vip");
        data.is_muted = caller != null && has(list(group, "blacks"), caller);
        data.notice = group.optString("notice");
        reply.error = Wires.ok();
        reply.data = data.build();
        return reply.build().toByteArray();
    }

    private static byte[] intro(State state, byte[] bytes) throws IOException {
        QueryLiveRoomIntroReqIdl request = Wires.read(bytes, QueryLiveRoomIntroReqIdl.class);
        QueryLiveRoomIntroResIdl.Builder reply = new QueryLiveRoomIntroResIdl.Builder();
        JSONObject group = group(state, request.data == null ? null : request.data.groupId);
        if (group == null) {
            reply.error = noGroup();
            return reply.build().toByteArray();
        }
        protobuf.QueryLiveRoomIntro.DataRes.Builder data = new protobuf.QueryLiveRoomIntro.DataRes.Builder();
        data.group = info(state, group);
        data.notice = group.optString("notice");
        reply.error = Wires.ok();
        reply.data = data.build();
        return reply.build().toByteArray();
    }

    /** The likers of a group, paged by pn (from 1) and rn. */
    private static byte[] likeList(State state, byte[] bytes) throws IOException {
        QueryLiveGroupLikeListReqIdl request = Wires.read(bytes, QueryLiveGroupLikeListReqIdl.class);
        QueryLiveGroupLikeListResIdl.Builder reply = new QueryLiveGroupLikeListResIdl.Builder();
        JSONObject group = group(state, request.data == null ? null : request.data.groupId);
        if (group == null) {
            reply.error = noGroup();
            return reply.build().toByteArray();
        }
        JSONArray likers = list(group, "likers");
        int rn = pageSize(request.data.rn);
        int from = (Math.max(1, intOf(request.data.pn)) - 1) * rn;
        protobuf.QueryLiveGroupLikeList.DataRes.Builder data = new protobuf.QueryLiveGroupLikeList.DataRes.Builder();
        data.likeUsers = users(state, likers, from, Math.min(likers.length(), from + rn));
        data.likers = likers.length();
        data.hasMore = from + rn < likers.length() ? 1 : 0;
        reply.error = Wires.ok();
        reply.data = data.build();
        return reply.build().toByteArray();
    }

    private static byte[] subscribe(State state, byte[] bytes) throws IOException {
        SubscribeLiveGroupReqIdl request = Wires.read(bytes, SubscribeLiveGroupReqIdl.class);
        SubscribeLiveGroupResIdl.Builder reply = new SubscribeLiveGroupResIdl.Builder();
        JSONObject group = group(state, request.data == null ? null : request.data.groupId);
        Long caller = caller();
        reply.error = refusal(caller, group);
        if (reply.error == null) {
            JSONArray subscribers = list(group, "subscribers");
            drop(subscribers, caller);
            if (intOf(request.data.subscribe) == 1) {
                subscribers.put(caller.longValue());
            }
            reply.error = Wires.ok();
        }
        return reply.build().toByteArray();
    }

    /** Type 1 likes, 2 unlikes; subType 1 also subscribes the liker. Answers the likers count. */
    private static byte[] like(State state, byte[] bytes) throws IOException {
        IncrLiveGroupLikeReqIdl request = Wires.read(bytes, IncrLiveGroupLikeReqIdl.class);
        IncrLiveGroupLikeResIdl.Builder reply = new IncrLiveGroupLikeResIdl.Builder();
        JSONObject group = group(state, request.data == null ? null : request.data.groupId);
        Long caller = caller();
        reply.error = refusal(caller, group);
        if (reply.error != null) {
            return reply.build().toByteArray();
        }
        JSONArray likers = list(group, "likers");
        int type = intOf(request.data.type);
        if (type == 1 && has(likers, caller)) {
            reply.error = Wires.error(NO_CHANGE, "You already like this room");
        } else if (type == 2 && !has(likers, caller)) {
            reply.error = Wires.error(NO_CHANGE, "You do not like this room");
        } else if (type == 1) {
            likers.put(caller.longValue());
            if (intOf(request.data.subType) == 1 && !has(list(group, "subscribers"), caller)) {
                list(group, "subscribers").put(caller.longValue());
            }
        } else if (type == 2) {
            drop(likers, caller);
        } else {
            reply.error = Wires.error(BAD_VALUE, "Unknown like type " + type);
        }
        if (reply.error != null) {
            return reply.build().toByteArray();
        }
        GroupChats.roomChanged(group, false);
        protobuf.IncrLiveGroupLike.DataRes.Builder data = new protobuf.IncrLiveGroupLike.DataRes.Builder();
        data.likers = likers.length();
        reply.error = Wires.ok();
        reply.data = data.build();
        return reply.build().toByteArray();
    }

    /** Records a report (1 ad, 2 sex, 3 illegal) on the group. */
    private static byte[] report(State state, byte[] bytes) throws IOException {
        ReportLiveGroupReqIdl request = Wires.read(bytes, ReportLiveGroupReqIdl.class);
        ReportLiveGroupResIdl.Builder reply = new ReportLiveGroupResIdl.Builder();
        JSONObject group = group(state, request.data == null ? null : request.data.groupId);
        Long caller = caller();
        int type = request.data == null ? 0 : intOf(request.data.type);
        reply.error = refusal(caller, group);
        if (reply.error != null) {
            return reply.build().toByteArray();
        }
        if (type < 1 || type > 3) {
            reply.error = Wires.error(BAD_VALUE, "Choose a reason for the report");
        } else {
            JSONObject item = new JSONObject();
            put(item, "userId", caller);
            put(item, "type", type);
            put(item, "time", now());
            list(group, "reports").put(item);
            reply.error = Wires.ok();
        }
        return reply.build().toByteArray();
    }

    /** Removes members: anyone may remove himself, the publisher anyone. */
    private static byte[] removeMembers(State state, byte[] bytes) throws IOException {
        RemoveMembersReqIdl request = Wires.read(bytes, RemoveMembersReqIdl.class);
        RemoveMembersResIdl.Builder reply = new RemoveMembersResIdl.Builder();
        JSONObject group = group(state, request.data == null ? null : request.data.groupId);
        Long caller = caller();
        reply.error = refusal(caller, group);
        if (reply.error != null) {
            return reply.build().toByteArray();
        }
        List<Long> ids = new ArrayList<>();
        for (String id : String.valueOf(request.data.userIds).split(",")) {
            try {
                ids.add(Long.parseLong(id.trim()));
            } catch (NumberFormatException e) {
                reply.error = Wires.error(BAD_VALUE, "Bad user id " + id);
                return reply.build().toByteArray();
            }
        }
        for (long id : ids) {
            if (id != caller && caller != group.optLong("publisherId")) {
                reply.error = Wires.error(NOT_OWNER, "Only the host can remove other members");
                return reply.build().toByteArray();
            }
        }
        for (long id : ids) {
            drop(list(group, "members"), id);
        }
        GroupChats.roomChanged(group, false);
        reply.error = Wires.ok();
        return reply.build().toByteArray();
    }

    // Helpers shared by the room commands.

    /** The account signed in on the socket (the host's sign-in stand-in), or null. */
    static Long caller() {
        try {
            return Long.valueOf(System.getProperty("live.user.id", ""));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static JSONObject group(State state, Integer groupId) {
        return groupId == null ? null : state.find("groups", "id", groupId);
    }

    static Error noGroup() {
        return Wires.error(NO_GROUP, "This live room does not exist");
    }

    /** The refusal of a room command: not signed in, or no such room; null when neither. */
    static Error refusal(Long caller, JSONObject group) {
        return caller == null ? notSignedIn() : group == null ? noGroup() : null;
    }

    static Error notSignedIn() {
        return Wires.error(NOT_SIGNED_IN, "Please sign in first");
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static int intOf(Integer value) {
        return value == null ? 0 : value;
    }

    static int pageSize(Integer rn) {
        return rn == null || rn <= 0 ? PAGE_SIZE : rn;
    }

    /** The named id list of an entry, created empty when absent. */
    static JSONArray list(JSONObject entry, String name) {
        JSONArray list = entry.optJSONArray(name);
        if (list == null) {
            list = new JSONArray();
            put(entry, name, list);
        }
        return list;
    }

    static void put(JSONObject entry, String name, Object value) {
        try {
            entry.put(name, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean has(JSONArray ids, long id) {
        for (int i = 0; ids != null && i < ids.length(); i++) {
            if (ids.optLong(i) == id) {
                return true;
            }
        }
        return false;
    }

    static void drop(JSONArray ids, long id) {
        for (int i = ids.length() - 1; i >= 0; i--) {
            if (ids.optLong(i) == id) {
                ids.remove(i);
            }
        }
    }

    private static List<LikeUserInfo> users(State state, JSONArray ids, int from, int to) {
        List<LikeUserInfo> users = new ArrayList<>();
        for (int i = from; i < to; i++) {
            LikeUserInfo.Builder user = new LikeUserInfo.Builder();
            user.userId = ids.optLong(i);
            JSONObject known = state.find("users", "id", user.userId);
            user.userName = known == null ? null : known.optString("name");
            users.add(user.build());
        }
        return users;
    }

    /** A picture by its id: an uploaded one, else its addresses under the data file's pictureUrl. */
    static Photo photo(State state, String picId) {
        if (picId == null || picId.isEmpty()) {
            return null;
        }
        JSONObject uploaded = state.findText("pictures", "picId", picId);
        if (uploaded != null) {
            return photo(uploaded);
        }
        String base = state.root.optString("pictureUrl");
        return new Photo.Builder().picId(picId).bigurl(base + picId).smallurl(base + picId + "s").build();
    }

    static Photo photo(JSONObject picture) {
        return new Photo.Builder().picId(picture.optString("picId")).bigurl(picture.optString("bigurl"))
                .smallurl(picture.optString("smallurl")).build();
    }

    static LiveGroupLabel label(State state, int labelId) {
        JSONObject label = state.find("labels", "id", labelId);
        if (label == null) {
            return null;
        }
        return new LiveGroupLabel.Builder().labelId(labelId).labelName(label.optString("name")).type(label.optInt("type")).build();
    }

    static LiveGroupInfo info(State state, JSONObject group) {
        LiveGroupInfo.Builder info = new LiveGroupInfo.Builder();
        info.groupId = group.optInt("id");
        info.name = group.optString("name");
        info.intro = group.optString("intro");
        info.portrait = group.optString("portrait");
        info.forumId = group.optInt("forumId");
        JSONObject forum = state.find("forums", "id", info.forumId);
        info.forumName = forum == null ? null : forum.optString("name");
        info.publisherId = group.optLong("publisherId");
        JSONObject publisher = state.find("users", "id", info.publisherId);
        if (publisher != null) {
            info.publisherName = publisher.optString("name");
            info.publisherPortrait = publisher.optString("portrait");
        }
        info.status = group.optInt("status");
        info.streamId = group.optString("streamId", null);
        info.deviceId = group.optString("deviceId", null);
        info.playUrl = group.optString("playUrl", null);
        info.listeners = list(group, "members").length();
        info.likers = list(group, "likers").length();
        info.lastMsgId = group.optLong("lastMsgId");
        info.startTime = group.optInt("startTime");
        info.label = label(state, group.optInt("labelId"));
        info.flag = group.optInt("flag");
        return info.build();
    }
}
