/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.AddLiveGroup;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import protobuf.Error;

public final class AddLiveGroupResIdl extends Message {
    @ProtoField(tag = 1)
    public final Error error;
    @ProtoField(tag = 2)
    public final DataRes data;

    private AddLiveGroupResIdl(Builder builder) {
        this.error = builder.error;
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<AddLiveGroupResIdl> {
        public Error error;
        public DataRes data;

        public Builder error(Error error) {
            this.error = error;
            return this;
        }

        public Builder data(DataRes data) {
            this.data = data;
            return this;
        }

        @Override
        public AddLiveGroupResIdl build() {
            return new AddLiveGroupResIdl(this);
        }

        public AddLiveGroupResIdl build(boolean checkRequired) {
            return build();
        }
    }
}
