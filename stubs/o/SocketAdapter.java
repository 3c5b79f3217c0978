// Stands in for OkHttp 4's SocketAdapter (okhttp3.internal.platform.android.SocketAdapter; the served OkHttp 3.14
// has none) under the release's name o.SocketAdapter: the members o.LazySocketAdapter overrides and calls, as
// app.TlsSocketAdapter has them.
package o;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);

    void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols);

    String getSelectedProtocol(SSLSocket sslSocket);
}
