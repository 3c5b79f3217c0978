// Stands in for OkHttp's Platform (okhttp3.internal.platform.Platform, OkHttp 3) under the release's name o.Platform,
// with the newer name selectedProtocol for getSelectedProtocol, as o.Jdk9Platform overrides it; o.Protocol is OkHttp's
// Protocol (an enum: a type alias).
package o

import javax.net.ssl.SSLSocket

typealias Protocol = okhttp3.Protocol

open class Platform : okhttp3.internal.platform.Platform() {
    open fun selectedProtocol(sslSocket: SSLSocket): String? = super.getSelectedProtocol(sslSocket)

    override fun getSelectedProtocol(socket: SSLSocket): String? = selectedProtocol(socket)
}
