/* Live server stand-in: reading requests and writing replies of the live server protocol. */
package liveserver;

import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import java.io.IOException;

import protobuf.Error;

public final class Wires {
    private static final Wire WIRE = new Wire();

    private Wires() {
    }

    public static <M extends Message> M read(byte[] bytes, Class<M> type) throws IOException {
        return WIRE.parseFrom(bytes, type);
    }

    /** The error block of a reply: 0 and no message for success. */
    public static Error error(int errorno, String usermsg) {
        Error.Builder builder = new Error.Builder();
        builder.errorno = errorno;
        builder.usermsg = usermsg;
        builder.errmsg = usermsg;
        return builder.build();
    }

    public static Error ok() {
        return error(0, null);
    }
}
