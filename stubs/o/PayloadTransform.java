// Thin class: Google datatransport's Transformer (served, transport-api 3.1.0) under the release's name
// o.PayloadTransform, the payload encoder o.EncoderFactory (TransportFactoryImpl) takes. No member is called.
package o;

import com.google.android.datatransport.Transformer;

public interface PayloadTransform<T, U> extends Transformer<T, U> {
}
