/*
 * Live server stand-in: 107127, one page (offset, rn) of the live group labels of a type: 1 the
 * curated ones (label type 1), 2 all but the curated ones, 3 all.
 */
package liveserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import protobuf.GetLiveGroupLabels.DataReq;
import protobuf.GetLiveGroupLabels.DataRes;
import protobuf.GetLiveGroupLabels.GetLiveGroupLabelsReqIdl;
import protobuf.GetLiveGroupLabels.GetLiveGroupLabelsResIdl;
import protobuf.LiveGroupLabel;

final class Labels {
    private Labels() {
    }

    static void register(LiveServer server) {
        server.command(107127, (state, bytes) -> {
            DataReq request = Wires.read(bytes, GetLiveGroupLabelsReqIdl.class).data;
            GetLiveGroupLabelsResIdl.Builder reply = new GetLiveGroupLabelsResIdl.Builder();
            int type = BlackLists.num(request.type);
            if (type < 1 || type > 3) {
                reply.error = Wires.error(BlackLists.BAD_VALUE, "Unknown label type");
                return reply.build().toByteArray();
            }
            List<LiveGroupLabel> labels = new ArrayList<>();
            JSONArray all = state.list("labels");
            for (int i = 0; i < all.length(); i++) {
                JSONObject label = all.optJSONObject(i);
                if (type == 3 || (type == 1) == (label.optInt("type") == 1)) {
                    LiveGroupLabel.Builder item = new LiveGroupLabel.Builder();
                    item.labelId = label.optInt("id");
                    item.labelName = label.optString("name");
                    item.type = label.optInt("type");
                    labels.add(item.build());
                }
            }
            int offset = BlackLists.num(request.offset);
            DataRes.Builder data = new DataRes.Builder();
            data.labels = BlackLists.page(labels, offset, BlackLists.num(request.rn));
            data.hasMore = offset + data.labels.size() < labels.size() ? 1 : 0;
            reply.error = Wires.ok();
            reply.data = data.build();
            return reply.build().toByteArray();
        });
    }
}
