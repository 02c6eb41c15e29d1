/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.GetAccessToken;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DataReq extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String bduss;

    private DataReq(Builder builder) {
        this.bduss = builder.bduss;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataReq> {
        public String bduss;

        public Builder bduss(String bduss) {
            this.bduss = bduss;
            return this;
        }

        @Override
        public DataReq build() {
            return new DataReq(this);
        }

        public DataReq build(boolean checkRequired) {
            return build();
        }
    }
}
