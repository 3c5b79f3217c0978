// Stands in for OkHttp 4's SocketAdapter (okhttp3.internal.platform.android.SocketAdapter; the served OkHttp 3.14.9
// has none) under the release's name app.SocketPlatform, for app.ConscryptSocketPlatform: only its members
// (matchesSocket is isConscrypt, getSelectedProtocol selectedProtocol, configureTlsExtensions configureTls).
package app;

import java.util.List;
import javax.net.ssl.SSLSocket;
import okhttp3.Protocol;

public interface SocketPlatform {
    boolean isSupported();

    boolean isConscrypt(SSLSocket socket);

    String selectedProtocol(SSLSocket socket);

    void configureTls(SSLSocket socket, String hostname, List<Protocol> protocols);
}
