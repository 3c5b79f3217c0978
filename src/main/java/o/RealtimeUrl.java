package o;

import java.net.URI;

/**
 * Holds a host, namespace and secure flag, and builds a WebSocket URI for a namespace on a host.
 */
public class RealtimeUrl {
    private final String host;
    private final String namespace;
    private final boolean secure;

    public RealtimeUrl(String host, String namespace, boolean secure) {
        this.host = host;
        this.namespace = namespace;
        this.secure = secure;
    }

    public static URI create(String host, boolean secure, String namespace, String auth) {
        String scheme = (secure ? "wss" : "ws");
        URI uri = URI.create(scheme + "://" + host
                + "/.ws?ns=" + namespace + "&v=5");
        // The auth value is appended as an ls query parameter only when it is non-null; none of
        // the parts are encoded.
        if (auth != null) {
            uri = URI.create(uri.toString() + "&ls=" + auth);
        }
        return uri;
    }

    public String host() {
        return host;
    }

    public String namespace() {
        return namespace;
    }

    public boolean isSecure() {
        return secure;
    }

    @Override
    public String toString() {
        // Uses http or https rather than ws or wss, and leaves out the namespace.
        return "http" + (secure ? "s" : "") + "://" + host;
    }

}
