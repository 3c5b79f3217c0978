// Stands in for firebase-encoders-proto's ProtobufEncoder (served: 16.0.0; its constructor is package-private, so this
// holds one) under the release's protected name app.BinaryEncoder, for app.EventEncoding (firebase-messaging's proto
// encoder entry). Only the called members: builder(), Builder.configure (configureWith), build() and encode(Object).
package app;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class BinaryEncoder {
    private final ProtobufEncoder encoder;

    private BinaryEncoder(ProtobufEncoder encoder) {
        this.encoder = encoder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public byte[] encode(Object value) {
        return encoder.encode(value);
    }

    public static final class Builder {
        private final ProtobufEncoder.Builder builder = ProtobufEncoder.builder();

        public Builder configure(Configurator configurator) {
            builder.configureWith(configurator);
            return this;
        }

        public BinaryEncoder build() {
            return new BinaryEncoder(builder.build());
        }
    }
}
