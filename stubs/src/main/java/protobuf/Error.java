/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Error extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer errorno;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String errmsg;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String usermsg;

    private Error(Builder builder) {
        this.errorno = builder.errorno;
        this.errmsg = builder.errmsg;
        this.usermsg = builder.usermsg;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<Error> {
        public Integer errorno;
        public String errmsg;
        public String usermsg;

        public Builder errorno(Integer errorno) {
            this.errorno = errorno;
            return this;
        }

        public Builder errmsg(String errmsg) {
            this.errmsg = errmsg;
            return this;
        }

        public Builder usermsg(String usermsg) {
            this.usermsg = usermsg;
            return this;
        }

        @Override
        public Error build() {
            return new Error(this);
        }

        public Error build(boolean checkRequired) {
            return build();
        }
    }
}
