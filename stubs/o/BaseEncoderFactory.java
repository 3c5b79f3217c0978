// Thin class: Google datatransport's TransportFactory (served, transport-api 3.1.0) under the release's name
// o.BaseEncoderFactory, for o.EncoderFactory (TransportFactoryImpl): createEncoder is the release's name of the
// four-argument getTransport, which hands on to it; the three-argument getTransport hands on to the four-argument one
// with the proto encoding, as the served TransportFactoryImpl does.
package o;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;

public interface BaseEncoderFactory extends TransportFactory {
    <T> Transport<T> createEncoder(String name, Class<T> payloadType, Encoding encoding,
            PayloadTransform<T, byte[]> transformer);

    @Override
    default <T> Transport<T> getTransport(String name, Class<T> payloadType, Encoding encoding,
            Transformer<T, byte[]> transformer) {
        return createEncoder(name, payloadType, encoding, transformer::apply);
    }

    @Override
    default <T> Transport<T> getTransport(String name, Class<T> payloadType, Transformer<T, byte[]> transformer) {
        return getTransport(name, payloadType, Encoding.of("proto"), transformer);
    }
}
