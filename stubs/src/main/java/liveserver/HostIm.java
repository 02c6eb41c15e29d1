/*
 * Live server stand-in: the host IM's commands that the my-live screen sends: dismiss a group
 * (103104), which only its publisher may do; the group and its subscriptions go with it.
 */
package liveserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;

import protobuf.DismissGroup.DismissGroupReqIdl;
import protobuf.DismissGroup.DismissGroupResIdl;

final class HostIm {
    private HostIm() {
    }

    static void register(LiveServer server) {
        server.command(103104, HostIm::dismiss);
    }

    private static byte[] dismiss(State state, byte[] bytes) throws IOException {
        DismissGroupReqIdl request = Wires.read(bytes, DismissGroupReqIdl.class);
        DismissGroupResIdl.Builder reply = new DismissGroupResIdl.Builder();
        JSONObject group = Rooms.group(state, request.data == null ? null : request.data.groupId);
        Long caller = Rooms.caller();
        if (caller == null) {
            reply.error = Rooms.notSignedIn();
        } else if (group == null) {
            reply.error = Rooms.noGroup();
        } else if (caller != group.optLong("publisherId")) {
            reply.error = Wires.error(Rooms.NOT_OWNER, "Only the host can dismiss this group");
        } else {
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
}
