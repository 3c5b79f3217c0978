/*
 * Contract for TLS socket helpers: supported check, socket matching, protocol configuration and
 * selected-protocol lookup.
 */
package app;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {
    String getSelectedProtocol(SSLSocket sslSocket);

    boolean isSupported();

    void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends NetworkProtocol> protocols);

    boolean matchesSocket(SSLSocket sslSocket);
}
