// Stands in for Firebase encoders' ObjectEncoder (com.google.firebase.encoders; the served interface names its members otherwise) under the release's name
// o.ObjectEncoding, for o.JsonEncoder: encode writes a value's fields to an o.FieldEncodingContext.
package o;

import java.io.IOException;

public interface ObjectEncoding<T> {
    void encode(T value, FieldEncodingContext context) throws IOException;
}
