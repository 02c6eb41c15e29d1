/*
 * Live server stand-in: the room commands of its publisher: add a group (107101), update it (107102),
 * its settings by id (107008), send a forenotice (107107), the room config with the system notices
 * (107128) and the backgrounds (107135); and the host's picture upload (c/s/uploadPicture), which
 * keeps a cover or background picture and its addresses for 107102.
 */
package liveserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import protobuf.AddLiveGroup.AddLiveGroupReqIdl;
import protobuf.AddLiveGroup.AddLiveGroupResIdl;
import protobuf.GetLiveGroupBackgrounds.GetLiveGroupBackgroundsReqIdl;
import protobuf.GetLiveGroupBackgrounds.GetLiveGroupBackgroundsResIdl;
import protobuf.Photo;
import protobuf.QueryLiveGroupConfig.IntroInfo;
import protobuf.QueryLiveGroupConfig.QueryLiveGroupConfigReqIdl;
import protobuf.QueryLiveGroupConfig.QueryLiveGroupConfigResIdl;
import protobuf.QueryLiveGroupInfoByGid.QueryLiveGroupInfoByGidReqIdl;
import protobuf.QueryLiveGroupInfoByGid.QueryLiveGroupInfoByGidResIdl;
import protobuf.SendForeNotice.SendForeNoticeReqIdl;
import protobuf.SendForeNotice.SendForeNoticeResIdl;
import protobuf.UpdateLiveGroup.UpdateLiveGroupReqIdl;
import protobuf.UpdateLiveGroup.UpdateLiveGroupResIdl;

final class RoomSettings {
    static final int MIN_NAME_LENGTH = 2;

    private RoomSettings() {
    }

    static void register(LiveServer server) {
        server.command(107101, RoomSettings::add);
        server.command(107102, RoomSettings::update);
        server.command(107008, RoomSettings::infoByGid);
        server.command(107107, RoomSettings::foreNotice);
        server.command(107128, RoomSettings::config);
        server.command(107135, RoomSettings::backgrounds);
        server.path("c/s/uploadPicture", RoomSettings::upload);
    }

    /** Keeps the picture file named by "pic" under a new id; answers {error_code, picId, bigurl, smallurl}. */
    private static byte[] upload(State state, java.util.Map<String, String> params) {
        JSONObject reply = new JSONObject();
        String file = params.get("pic");
        if (Rooms.caller() == null) {
            Rooms.put(reply, "error_code", Rooms.NOT_SIGNED_IN);
        } else if (file == null || file.isEmpty()) {
            Rooms.put(reply, "error_code", Rooms.BAD_VALUE);
        } else {
            Photo photo = Rooms.photo(state, "p" + state.nextSerial());
            JSONObject picture = new JSONObject();
            Rooms.put(picture, "picId", photo.picId);
            Rooms.put(picture, "bigurl", photo.bigurl);
            Rooms.put(picture, "smallurl", photo.smallurl);
            Rooms.put(picture, "file", file);
            state.list("pictures").put(picture);
            Rooms.put(reply, "error_code", 0);
            Rooms.put(reply, "picId", photo.picId);
            Rooms.put(reply, "bigurl", photo.bigurl);
            Rooms.put(reply, "smallurl", photo.smallurl);
        }
        return reply.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Creates a group, not started yet, published by the signed-in user in a forum they manage. */
    private static byte[] add(State state, byte[] bytes) throws IOException {
        AddLiveGroupReqIdl request = Wires.read(bytes, AddLiveGroupReqIdl.class);
        AddLiveGroupResIdl.Builder reply = new AddLiveGroupResIdl.Builder();
        Long caller = Rooms.caller();
        String name = request.data == null ? null : request.data.name;
        if (caller == null) {
            reply.error = Rooms.notSignedIn();
            return reply.build().toByteArray();
        }
        if (badName(name)) {
            reply.error = badNameError();
            return reply.build().toByteArray();
        }
        if (!LiveLists.livable(state.find("forums", "id", Rooms.intOf(request.data.forumId)), caller)) {
            reply.error = Wires.error(Rooms.NOT_OWNER, "Only a forum's managers can start a live in it");
            return reply.build().toByteArray();
        }
        JSONObject group = new JSONObject();
        Rooms.put(group, "id", state.nextSerial());
        Rooms.put(group, "name", name.trim());
        Rooms.put(group, "forumId", Rooms.intOf(request.data.forumId));
        Rooms.put(group, "labelId", Rooms.intOf(request.data.labelId));
        Rooms.put(group, "groupType", Rooms.intOf(request.data.groupType));
        Rooms.put(group, "publisherId", caller);
        Rooms.put(group, "status", 1);
        Rooms.put(group, "createTime", Rooms.now());
        Rooms.put(group, "lastMsgId", 0);
        Rooms.list(group, "members").put(caller.longValue());
        state.list("groups").put(group);
        protobuf.AddLiveGroup.DataRes.Builder data = new protobuf.AddLiveGroup.DataRes.Builder();
        data.group = Rooms.info(state, group);
        reply.error = Wires.ok();
        reply.data = data.build();
        return reply.build().toByteArray();
    }

    /** Changes name, notice, intro, label, cover and backgrounds; only the publisher may. */
    private static byte[] update(State state, byte[] bytes) throws IOException {
        UpdateLiveGroupReqIdl request = Wires.read(bytes, UpdateLiveGroupReqIdl.class);
        UpdateLiveGroupResIdl.Builder reply = new UpdateLiveGroupResIdl.Builder();
        JSONObject group = Rooms.group(state, request.data == null ? null : request.data.groupId);
        Long caller = Rooms.caller();
        if (group == null) {
            reply.error = Rooms.noGroup();
            return reply.build().toByteArray();
        }
        if (caller == null || caller != group.optLong("publisherId")) {
            reply.error = Wires.error(Rooms.NOT_OWNER, "Only the host can change this room");
            return reply.build().toByteArray();
        }
        if (badName(request.data.name)) {
            reply.error = badNameError();
            return reply.build().toByteArray();
        }
        Rooms.put(group, "name", request.data.name.trim());
        Rooms.put(group, "notice", request.data.announcement == null ? "" : request.data.announcement);
        Rooms.put(group, "intro", request.data.intro == null ? "" : request.data.intro);
        Rooms.put(group, "labelId", Rooms.intOf(request.data.labelId));
        if (request.data.portrait != null) {
            Rooms.put(group, "portrait", request.data.portrait);
        }
        JSONArray old = Rooms.list(group, "backgrounds");
        JSONArray backgrounds = new JSONArray();
        for (String picId : request.data.backgroundIds) {
            if (picId == null || picId.isEmpty()) {
                continue;
            }
            JSONObject picture = null;
            for (int i = 0; i < old.length() && picture == null; i++) {
                if (picId.equals(old.optJSONObject(i).optString("picId"))) {
                    picture = old.optJSONObject(i);
                }
            }
            if (picture == null) {
                Photo photo = Rooms.photo(state, picId);
                picture = new JSONObject();
                Rooms.put(picture, "picId", picId);
                Rooms.put(picture, "bigurl", photo.bigurl);
                Rooms.put(picture, "smallurl", photo.smallurl);
            }
            backgrounds.put(picture);
        }
        boolean backgroundsChanged = !backgrounds.toString().equals(old.toString());
        Rooms.put(group, "backgrounds", backgrounds);
        GroupChats.roomChanged(group, backgroundsChanged);
        reply.error = Wires.ok();
        return reply.build().toByteArray();
    }

    private static byte[] infoByGid(State state, byte[] bytes) throws IOException {
        QueryLiveGroupInfoByGidReqIdl request = Wires.read(bytes, QueryLiveGroupInfoByGidReqIdl.class);
        QueryLiveGroupInfoByGidResIdl.Builder reply = new QueryLiveGroupInfoByGidResIdl.Builder();
        JSONObject group = Rooms.group(state, request.data == null ? null : request.data.groupId);
        if (group == null) {
            reply.error = Rooms.noGroup();
            return reply.build().toByteArray();
        }
        JSONObject publisher = state.find("users", "id", group.optLong("publisherId"));
        protobuf.QueryLiveGroupInfoByGid.DataRes.Builder data = new protobuf.QueryLiveGroupInfoByGid.DataRes.Builder();
        data.name = group.optString("name");
        data.announcement = group.optString("notice");
        data.label = Rooms.label(state, group.optInt("labelId"));
        data.intro = group.optString("intro");
        data.blackCount = Rooms.list(group, "blacks").length();
        data.isVip = publisher != null && publisher.optBoolean("vip");
        data.backgrounds = backgroundsOf(group);
        data.portrait = Rooms.photo(state, group.optString("portrait"));
        reply.error = Wires.ok();
        reply.data = data.build();
        return reply.build().toByteArray();
    }

    /** The publisher's forenotice, kept on the group and sent to its subscribers as a live notice. */
    private static byte[] foreNotice(State state, byte[] bytes) throws IOException {
        SendForeNoticeReqIdl request = Wires.read(bytes, SendForeNoticeReqIdl.class);
        SendForeNoticeResIdl.Builder reply = new SendForeNoticeResIdl.Builder();
        JSONObject group = Rooms.group(state, request.data == null ? null : request.data.groupId);
        Long caller = Rooms.caller();
        if (group == null) {
            reply.error = Rooms.noGroup();
        } else if (caller == null || caller != group.optLong("publisherId")) {
            reply.error = Wires.error(Rooms.NOT_OWNER, "Only the host can send a forenotice");
        } else if (request.data.content == null || request.data.content.trim().isEmpty()) {
            reply.error = Wires.error(Rooms.BAD_VALUE, "Write the forenotice first");
        } else {
            JSONObject notice = new JSONObject();
            Rooms.put(notice, "content", request.data.content.trim());
            Rooms.put(notice, "time", Rooms.now());
            Rooms.put(group, "foreNotice", notice);
            HostIm.notifySubscribers(state, group, notice.optString("content"));
            reply.error = Wires.error(0, "Forenotice sent");
        }
        return reply.build().toByteArray();
    }

    /**
     * The room's timings and system notices (the data file's roomConfig and systemNotices), and whether
     * the user may send pictures (the publisher and the forum's managers).
     */
    private static byte[] config(State state, byte[] bytes) throws IOException {
        QueryLiveGroupConfigReqIdl request = Wires.read(bytes, QueryLiveGroupConfigReqIdl.class);
        QueryLiveGroupConfigResIdl.Builder reply = new QueryLiveGroupConfigResIdl.Builder();
        JSONObject group = Rooms.group(state, request.data == null ? null : request.data.groupId);
        if (group == null) {
            reply.error = Rooms.noGroup();
            return reply.build().toByteArray();
        }
        protobuf.QueryLiveGroupConfig.DataRes.Builder data = new protobuf.QueryLiveGroupConfig.DataRes.Builder();
        data.introInfos = new ArrayList<>();
        JSONArray notices = state.list("systemNotices");
        for (int i = 0; i < notices.length(); i++) {
            JSONObject notice = notices.optJSONObject(i);
            data.introInfos.add(new IntroInfo.Builder().content(notice.optString("content")).createTime(notice.optLong("createTime")).build());
        }
        if (Rooms.intOf(request.data.onlyIntro) != 1) {
            long userId = request.data.userId == null ? 0 : request.data.userId;
            boolean host = userId == group.optLong("publisherId");
            JSONObject forum = state.find("forums", "id", group.optLong("forumId"));
            boolean manager = forum != null && Rooms.has(Rooms.list(forum, "managers"), userId);
            JSONObject timings = state.root.optJSONObject("roomConfig");
            timings = timings == null ? new JSONObject() : timings;
            data.hasSendImgAuth = host || manager;
            data.sendImgTips = host || manager ? "" : "Only the host and the forum's managers can send pictures";
            data.introStaySecs = timings.optInt("introStaySecs");
            data.bgRotateSecs = timings.optInt("bgRotateSecs");
            data.introPullHours = timings.optInt("introPullHours");
            data.introExpireHours = timings.optInt("introExpireHours");
        }
        reply.error = Wires.ok();
        reply.data = data.build();
        return reply.build().toByteArray();
    }

    private static byte[] backgrounds(State state, byte[] bytes) throws IOException {
        GetLiveGroupBackgroundsReqIdl request = Wires.read(bytes, GetLiveGroupBackgroundsReqIdl.class);
        GetLiveGroupBackgroundsResIdl.Builder reply = new GetLiveGroupBackgroundsResIdl.Builder();
        JSONObject group = Rooms.group(state, request.data == null ? null : request.data.groupId);
        if (group == null) {
            reply.error = Rooms.noGroup();
            return reply.build().toByteArray();
        }
        protobuf.GetLiveGroupBackgrounds.DataRes.Builder data = new protobuf.GetLiveGroupBackgrounds.DataRes.Builder();
        data.backgrounds = backgroundsOf(group);
        reply.error = Wires.ok();
        reply.data = data.build();
        return reply.build().toByteArray();
    }

    private static List<Photo> backgroundsOf(JSONObject group) {
        List<Photo> photos = new ArrayList<>();
        JSONArray backgrounds = Rooms.list(group, "backgrounds");
        for (int i = 0; i < backgrounds.length(); i++) {
            photos.add(Rooms.photo(backgrounds.optJSONObject(i)));
        }
        return photos;
    }

    private static boolean badName(String name) {
        return name == null || name.trim().length() < MIN_NAME_LENGTH;
    }

    private static protobuf.Error badNameError() {
        return Wires.error(Rooms.BAD_VALUE, "The name needs at least " + MIN_NAME_LENGTH + " characters");
    }
}
