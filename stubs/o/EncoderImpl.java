// Thin class: Google datatransport's package-private final TransportImpl (served, transport-runtime 3.1.8; made by
// TransportImplBridge) under the release's name o.EncoderImpl, the Transport o.EncoderFactory (TransportFactoryImpl)
// builds: it implements the served Transport and hands send and schedule on to the served TransportImpl.
package o;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportImplBridge;

public final class EncoderImpl<T> implements Transport<T> {
    private final Transport<T> transport;

    EncoderImpl(TransportContext context, String name, Encoding encoding, PayloadTransform<T, byte[]> transformer,
            ContextProvider internal) {
        this.transport = TransportImplBridge.create(context, name, encoding, transformer, internal);
    }

    @Override
    public void send(Event<T> event) {
        transport.send(event);
    }

    @Override
    public void schedule(Event<T> event, TransportScheduleCallback callback) {
        transport.schedule(event, callback);
    }
}
