// Stands in for OkHttp 4's DeferredSocketAdapter (okhttp3.internal.platform.android.DeferredSocketAdapter, final) under
// the release's name app.SocketPlatformResolver, for app.ConscryptSocketPlatform: only its Factory, over the served
// DeferredSocketAdapter.Factory (matchesSocket is isSupportedSocket, create build).
package app;

import javax.net.ssl.SSLSocket;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

public final class SocketPlatformResolver {

    private SocketPlatformResolver() {
    }

    public interface Factory extends DeferredSocketAdapter.Factory {
        boolean isSupportedSocket(SSLSocket socket);

        SocketPlatform build(SSLSocket socket);

        @Override
        default boolean matchesSocket(SSLSocket socket) {
            return isSupportedSocket(socket);
        }

        @Override
        default SocketAdapter create(SSLSocket socket) {
            return build(socket);
        }
    }
}
