// Stands in for OkHttp's Platform (okhttp3.internal.platform.Platform) under the release's name o.Platform,
// with the newer name selectedProtocol for getSelectedProtocol, as o.Jdk9Platform overrides it; o.Protocol is OkHttp's
// Protocol (an enum: a type alias).
package o

import javax.net.ssl.SSLSocket

typealias Protocol = okhttp3.Protocol

open class Platform : okhttp3.internal.platform.Platform() {
    open fun selectedProtocol(sslSocket: SSLSocket): String? = super.getSelectedProtocol(sslSocket)

    override fun getSelectedProtocol(socket: SSLSocket): String? = selectedProtocol(socket)

    // For o.AlpnSocketAdapter: protocolNames is alpnProtocolNames, isConscryptAvailable ConscryptPlatform.isSupported.
    companion object {
        fun protocolNames(protocols: List<Protocol>): List<String> =
            okhttp3.internal.platform.Platform.alpnProtocolNames(protocols)

        fun isConscryptAvailable(): Boolean = okhttp3.internal.platform.ConscryptPlatform.isSupported
    }
}
