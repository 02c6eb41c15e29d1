/*
 * Live server stand-in: one in-process server behind the host's socket and HTTP pipe. Each command
 * decodes its request, works on the state and encodes its reply. The state starts from the JSON
 * file named by the system property live.server.data (default stubs/data/live-server.json).
 */
package liveserver;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class LiveServer {
    /** One socket command: the request's bytes in, the reply's bytes out. */
    public interface Command {
        byte[] handle(State state, byte[] request) throws IOException;
    }

    /** One HTTP path: the form parameters in, the reply's bytes out. */
    public interface HttpCommand {
        byte[] handle(State state, Map<String, String> params) throws IOException;
    }

    /** The signed-in client's end of the push connection: an IM system message (its command and JSON content). */
    public interface Pusher {
        void push(String cmd, String content);
    }

    private static Pusher pusher;

    private static LiveServer instance;
    private final Map<Integer, Command> commands = new HashMap<>();
    private final Map<String, HttpCommand> paths = new HashMap<>();
    private State state;

    public static synchronized LiveServer getInstance() {
        if (instance == null) {
            instance = new LiveServer();
        }
        return instance;
    }

    /** Drops the state, so that the next request starts again from the data file. */
    public static synchronized void reset() {
        instance = null;
    }

    private LiveServer() {
        AccessTokens.register(this);
        BlackLists.register(this);
        Labels.register(this);
        LiveLists.register(this);
        Rooms.register(this);
        GroupChats.register(this);
        RoomSettings.register(this);
        HostIm.register(this);
    }

    public void command(int cmd, Command command) {
        commands.put(cmd, command);
    }

    public void path(String path, HttpCommand command) {
        paths.put(path, command);
    }

    private synchronized State state() throws IOException {
        if (state == null) {
            state = State.load(System.getProperty("live.server.data", "stubs/data/live-server.json"));
        }
        return state;
    }

    /** The host connects its IM to the server's pushes. */
    public static synchronized void setPusher(Pusher receiver) {
        pusher = receiver;
    }

    /** Pushes a system message to the signed-in client when it is among the receivers. */
    static synchronized void push(Iterable<Long> receivers, String cmd, String content) {
        Long client = Rooms.caller();
        for (Long receiver : receivers) {
            if (pusher != null && receiver.equals(client)) {
                pusher.push(cmd, content);
                return;
            }
        }
    }

    /** Runs an event that reaches the server outside a request, such as a stream that starts or stops. */
    synchronized void event(Command event) throws IOException {
        event.handle(state(), null);
    }

    public synchronized byte[] socket(int cmd, byte[] request) throws IOException {
        Command command = commands.get(cmd);
        if (command == null) {
            throw new IOException("the live server has no command " + cmd);
        }
        return command.handle(state(), request);
    }

    public synchronized byte[] http(String url, Map<String, String> params) throws IOException {
        String path = url.replaceFirst("^[a-z]+://[^/]*/", "").replaceFirst("\\?.*$", "");
        HttpCommand command = paths.get(path);
        if (command == null) {
            throw new IOException("the live server has no path " + path);
        }
        return command.handle(state(), params);
    }
}
