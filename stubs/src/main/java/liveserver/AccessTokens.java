/* Live server stand-in: 107201, the access token of the account that a BDUSS signs in. */
package liveserver;

import org.json.JSONObject;

import protobuf.GetAccessToken.DataRes;
import protobuf.GetAccessToken.GetAccessTokenReqIdl;
import protobuf.GetAccessToken.GetAccessTokenResIdl;

final class AccessTokens {
    static final int LIFETIME_SECONDS = 7200;

    private AccessTokens() {
    }

    static void register(LiveServer server) {
        server.command(107201, (state, bytes) -> {
            GetAccessTokenReqIdl request = Wires.read(bytes, GetAccessTokenReqIdl.class);
            String bduss = request.data == null ? null : request.data.bduss;
            GetAccessTokenResIdl.Builder reply = new GetAccessTokenResIdl.Builder();
            JSONObject user = bduss == null ? null : state.findText("users", "bduss", bduss);
            if (user == null) {
                reply.error = Wires.error(110003, "Not signed in: unknown BDUSS");
                return reply.build().toByteArray();
            }
            DataRes.Builder data = new DataRes.Builder();
            data.accessToken = Integer.toHexString((bduss + ":" + user.optLong("id") + ":" + state.nextSerial()).hashCode());
            data.expireTime = LIFETIME_SECONDS;
            reply.error = Wires.ok();
            reply.data = data.build();
            return reply.build().toByteArray();
        });
    }
}
