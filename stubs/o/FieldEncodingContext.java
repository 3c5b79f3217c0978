// Stands in for Firebase encoders' ObjectEncoderContext (com.google.firebase.encoders; the served interface names its members otherwise) under the release's
// name o.FieldEncodingContext: the add members that o.JsonEncoder implements, each naming its field by an o.FieldKey.
package o;

import java.io.IOException;

public interface FieldEncodingContext {
    FieldEncodingContext add(FieldKey field, Object value) throws IOException;

    FieldEncodingContext add(FieldKey field, int value) throws IOException;

    FieldEncodingContext add(FieldKey field, long value) throws IOException;

    FieldEncodingContext add(FieldKey field, boolean value) throws IOException;
}
