// Stands in for Firebase encoders' ValueEncoder (com.google.firebase.encoders; the served interface names its members otherwise) under the release's name
// o.ValueEncoding, for o.JsonEncoder: encode writes a value as one o.ValueEncodingContext value.
package o;

import java.io.IOException;

public interface ValueEncoding<T> {
    void encode(T value, ValueEncodingContext context) throws IOException;
}
