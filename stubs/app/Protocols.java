// Stands in for OkHttp 4's Platform.alpnProtocolNames (okhttp3.internal.platform.Platform's companion) under the release's name
// app.Protocols, for app.ConscryptSocketPlatform: hands on to the served one.
package app;

import java.util.List;
import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

public final class Protocols {

    private Protocols() {
    }

    public static List<String> toProtocolNames(List<Protocol> protocols) {
        return Platform.Companion.alpnProtocolNames(protocols);
    }
}
