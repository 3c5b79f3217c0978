// Stands in for Firebase encoders' ValueEncoderContext (com.google.firebase.encoders; the served interface names its members otherwise) under the release's
// name o.ValueEncodingContext, what an o.ValueEncoding writes to (o.JsonEncoder); no member of it is called.
package o;

public interface ValueEncodingContext {
}
