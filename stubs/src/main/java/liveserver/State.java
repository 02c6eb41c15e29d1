/* Live server stand-in: the server's state, loaded from its JSON data file and changed by the commands. */
package liveserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class State {
    public final JSONObject root;

    State(JSONObject root) {
        this.root = root;
    }

    /** Times in the data file (startTime, createTime, time) below this are seconds relative to the server's start. */
    private static final long RELATIVE_BELOW = 1000000000L;

    static State load(String path) throws IOException {
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            stamp(root, Rooms.now());
            return new State(root);
        } catch (JSONException e) {
            throw new IOException("bad live server data " + path, e);
        }
    }

    /** Turns the relative times of the data into times from now on. */
    private static void stamp(Object node, long now) throws JSONException {
        if (node instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) node).length(); i++) {
                stamp(((JSONArray) node).get(i), now);
            }
        } else if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            for (java.util.Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = object.get(key);
                if (value instanceof Number && (key.equals("startTime") || key.equals("createTime") || key.equals("time"))
                        && Math.abs(((Number) value).longValue()) < RELATIVE_BELOW) {
                    object.put(key, now + ((Number) value).longValue());
                } else {
                    stamp(value, now);
                }
            }
        }
    }

    /** The named list of the state (groups, users, labels, forums ...), created empty when absent. */
    public JSONArray list(String name) {
        JSONArray list = root.optJSONArray(name);
        if (list == null) {
            list = new JSONArray();
            try {
                root.put(name, list);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return list;
    }

    /** A number that grows with each call, for new ids and tokens. */
    public synchronized long nextSerial() {
        long serial = root.optLong("serial", 1000) + 1;
        try {
            root.put("serial", serial);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return serial;
    }

    /** The entry of a list whose text field key equals value, or null. */
    public JSONObject findText(String name, String key, String value) {
        JSONArray list = list(name);
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item != null && value.equals(item.optString(key, null))) {
                return item;
            }
        }
        return null;
    }

    /** The entry of a list whose field key equals value, or null. */
    public JSONObject find(String name, String key, long value) {
        JSONArray list = list(name);
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item != null && item.optLong(key) == value) {
                return item;
            }
        }
        return null;
    }
}
