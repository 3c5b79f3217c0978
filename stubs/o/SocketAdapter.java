// Stands in for OkHttp 4's SocketAdapter (okhttp3.internal.platform.android.SocketAdapter) under the release's name
// o.SocketAdapter: the members o.LazySocketAdapter overrides and calls, as app.TlsSocketAdapter has them, and the
// forms o.AlpnSocketAdapter overrides (isSupported(socket) is matchesSocket, configureTls configureTlsExtensions over
// OkHttp's Protocol), each handing on to the other.
package o;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean isSupported();

    default boolean matchesSocket(SSLSocket sslSocket) {
        return isSupported(sslSocket);
    }

    default boolean isSupported(SSLSocket sslSocket) {
        return matchesSocket(sslSocket);
    }

    default void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        List<okhttp3.Protocol> served = new ArrayList<>();
        for (Protocol protocol : protocols) {
            served.add(protocol.get());
        }
        configureTls(sslSocket, hostname, served);
    }

    default void configureTls(SSLSocket sslSocket, String hostname, List<okhttp3.Protocol> protocols) {
        List<Protocol> held = new ArrayList<>();
        for (okhttp3.Protocol protocol : protocols) {
            held.add(new Protocol(protocol));
        }
        configureTlsExtensions(sslSocket, hostname, held);
    }

    String getSelectedProtocol(SSLSocket sslSocket);
}
