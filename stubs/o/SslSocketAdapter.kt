// Thin class: OkHttp 4's SocketAdapter (okhttp3.internal.platform.android.SocketAdapter) under the release's name
// o.SslSocketAdapter, for o.BcSslSocketAdapter (OkHttp 4's BouncyCastleSocketAdapter): matches is matchesSocket,
// isAvailable isSupported, selectedProtocol getSelectedProtocol and configure configureTlsExtensions. o.HttpProtocol
// is OkHttp's Protocol (an enum: a type alias).
package o

import javax.net.ssl.SSLSocket

typealias HttpProtocol = okhttp3.Protocol

interface SslSocketAdapter : okhttp3.internal.platform.android.SocketAdapter {
    fun matches(socket: SSLSocket): Boolean

    fun isAvailable(): Boolean

    fun selectedProtocol(socket: SSLSocket): String?

    fun configure(socket: SSLSocket, hostName: String?, protocols: List<HttpProtocol>)

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = matches(sslSocket)

    override fun isSupported(): Boolean = isAvailable()

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? = selectedProtocol(sslSocket)

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<HttpProtocol>) =
        configure(sslSocket, hostname, protocols)
}
