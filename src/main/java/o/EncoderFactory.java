/*
 * Builds transport encoders, but only for encodings in the set given to the constructor. Every
 * encoder it returns shares the one TransportContext and ContextProvider that the factory holds.
 */
package o;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.Set;

final class EncoderFactory implements BaseEncoderFactory {

    private final TransportContext resultHandler;
    private final ContextProvider contextProvider;
    private final Set<Encoding> supportedEncodings;


    EncoderFactory(Set<Encoding> supportedEncodings, TransportContext resultHandler, ContextProvider contextProvider) {
        this.supportedEncodings = supportedEncodings;
        this.resultHandler = resultHandler;
        this.contextProvider = contextProvider;
    }


    @Override
    public <T> Transport<T> createEncoder(String dataSubscriptionId, Class<T> payloadEncodedType, final Encoding encoding, PayloadTransform<T, byte[]> payloadTransform) {

        // An encoding outside the set fails here with IllegalArgumentException, and the message
        // lists the allowed set, so no encoder is ever created for it.
        if (!supportedEncodings.contains(encoding)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, supportedEncodings));
        }

        // A new EncoderImpl is made on each call, and nothing is cached per subscription id.
        return new EncoderImpl<>(resultHandler, dataSubscriptionId, encoding, payloadTransform, contextProvider);
    }
}
