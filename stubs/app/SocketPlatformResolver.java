// Stands in for OkHttp 4's DeferredSocketAdapter (okhttp3.internal.platform.android; not in the served 3.14.9) under
// the release's name app.SocketPlatformResolver, for app.ConscryptSocketPlatform: only its Factory
// (matchesSocket is isSupportedSocket, create build).
package app;

import javax.net.ssl.SSLSocket;

public final class SocketPlatformResolver {

    private SocketPlatformResolver() {
    }

    public interface Factory {
        boolean isSupportedSocket(SSLSocket socket);

        SocketPlatform build(SSLSocket socket);
    }
}
