// Bridge: opens datatransport runtime's package-private final TransportImpl (its constructor, as create, returning it
// as the public Transport) and its package-private TransportInternal (a public interface over it) to o.EncoderImpl and
// o.ContextProvider (same package as the served classes).
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;

public final class TransportImplBridge {
    private TransportImplBridge() {
    }

    public interface Internal extends TransportInternal {
    }

    public static <T> Transport<T> create(TransportContext context, String name, Encoding encoding,
            Transformer<T, byte[]> transformer, Internal internal) {
        return new TransportImpl<>(context, name, encoding, transformer, internal);
    }
}
