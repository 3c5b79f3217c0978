// Thin class: Google datatransport's package-private TransportInternal (served, transport-runtime 3.1.8; opened by
// TransportImplBridge.Internal) under the release's name o.ContextProvider, the sender o.EncoderFactory
// (TransportFactoryImpl) hands to each o.EncoderImpl. No member is called.
package o;

import com.google.android.datatransport.runtime.TransportImplBridge;

public interface ContextProvider extends TransportImplBridge.Internal {
}
