// Thin class: OkHttp 4's SocketAdapter (okhttp3.internal.platform.android.SocketAdapter) under the release's name
// app.SocketPlatform, for app.ConscryptSocketPlatform (OkHttp 4's ConscryptSocketAdapter): matchesSocket is
// isConscrypt, getSelectedProtocol selectedProtocol and configureTlsExtensions configureTls; trustManager and
// matchesSocketFactory keep OkHttp's defaults (null, false).
package app;

import java.util.List;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Protocol;
import okhttp3.internal.platform.android.SocketAdapter;

public interface SocketPlatform extends SocketAdapter {
    boolean isConscrypt(SSLSocket socket);

    String selectedProtocol(SSLSocket socket);

    void configureTls(SSLSocket socket, String hostname, List<? extends Protocol> protocols);

    @Override
    default boolean matchesSocket(SSLSocket socket) {
        return isConscrypt(socket);
    }

    @Override
    default String getSelectedProtocol(SSLSocket socket) {
        return selectedProtocol(socket);
    }

    @Override
    default void configureTlsExtensions(SSLSocket socket, String hostname, List<? extends Protocol> protocols) {
        configureTls(socket, hostname, protocols);
    }

    @Override
    default X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
        return null;
    }

    @Override
    default boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
        return false;
    }
}
