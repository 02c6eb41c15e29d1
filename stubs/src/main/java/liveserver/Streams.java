/*
 * Live server stand-in: the streaming server's side of a live. The publisher's streaming device reports
 * what the stream at its address does (the sender's statuses: 3 running, 4 paused, 5 stopped); the
 * group streamed there goes living (3), paused (5) or closed (6), and its members and subscribers get
 * the status push (live_v_notify) and the room's system command: 307 started, 318 resumed, 309 ended;
 * a start leaves its subscribers a live notice.
 */
package liveserver;

import org.json.JSONObject;

import java.io.IOException;

public final class Streams {
    static final int LIVING = 3;
    static final int PAUSED = 5;
    static final int CLOSED = 6;

    private Streams() {
    }

    /** Called by the streaming device (stubs/src/main/c/livesender.c) when the stream at url changes. */
    public static void publish(String url, int senderStatus) throws IOException {
        LiveServer.getInstance().event((state, ignored) -> {
            JSONObject group = state.findText("groups", "playUrl", url);
            int status = senderStatus == 3 ? LIVING : senderStatus == 4 ? PAUSED : senderStatus == 5 ? CLOSED : 0;
            if (group != null && status != 0 && group.optInt("status") != status) {
                String command = status == CLOSED ? "309" : status == PAUSED ? null : group.optInt("status") == PAUSED ? "318" : "307";
                Rooms.put(group, "status", status);
                if (status == LIVING) {
                    Rooms.put(group, "startTime", Rooms.now());
                    if (command.equals("307")) {
                        HostIm.notifySubscribers(state, group, group.optString("name") + " is live now");
                    }
                }
                tell(group, "live_v_notify", status);
                if (command != null) {
                    tell(group, command, status);
                }
            }
            return null;
        });
    }

    private static void tell(JSONObject group, String command, int status) {
        JSONObject param = new JSONObject();
        Rooms.put(param, "status", status);
        GroupChats.push(group, command, param);
    }
}
