/*
 * Wraps a SocketAdapter that a factory creates on demand, the first time a matching SSL socket is
 * configured or queried. Until then, TLS configuration does nothing and the selected protocol is
 * null. The factory, not the created adapter, decides whether a socket matches.
 */
package o;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class LazySocketAdapter implements SocketAdapter {
    private SocketAdapter delegate;
    private final AdapterFactory factory;

    public LazySocketAdapter(AdapterFactory adapterFactory) {
        Intrinsics.checkNotNullParameter(adapterFactory, "");
        this.factory = adapterFactory;
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "");
        return this.factory.matchesSocket(sslSocket);
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String str, List<? extends Protocol> list) {
        Intrinsics.checkNotNullParameter(sslSocket, "");
        Intrinsics.checkNotNullParameter(list, "");
        SocketAdapter adapter = getDelegate(sslSocket);
        if (adapter != null) {
            adapter.configureTlsExtensions(sslSocket, str, list);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "");
        SocketAdapter adapter = getDelegate(sslSocket);
        if (adapter == null) {
            return null;
        }
        return adapter.getSelectedProtocol(sslSocket);
    }

    private final synchronized SocketAdapter getDelegate(SSLSocket sslSocket) {
        // Synchronized, so concurrent callers create at most one delegate. Once created it is
        // cached and reused for every later socket, even one the factory would not match.
        if (this.delegate == null && this.factory.matchesSocket(sslSocket)) {
            this.delegate = this.factory.create(sslSocket);
        }
        return this.delegate;
    }

    @Override
    public boolean isSupported() {
        // Reports support unconditionally and leaves the per-socket decision to matchesSocket.
        return true;
    }

    public interface AdapterFactory {
        SocketAdapter create(SSLSocket sslSocket);

        boolean matchesSocket(SSLSocket sslSocket);
    }
}
