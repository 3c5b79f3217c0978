// Thin class: OkHttp 4's Platform (okhttp3.internal.platform.Platform) under the release's name common.TlsPlatform,
// for common.ConscryptTlsPlatform (OkHttp 4's ConscryptPlatform): createSslContext is newSSLContext,
// getDefaultTrustManager platformTrustManager, configureSslSocket configureTlsExtensions, negotiatedProtocol
// getSelectedProtocol and createSocketFactory newSslSocketFactory, each handing on to the other; protocolNames is
// alpnProtocolNames. common.AlpnProtocol is OkHttp's Protocol (an enum: a type alias).
package common

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

typealias AlpnProtocol = okhttp3.Protocol

open class TlsPlatform : okhttp3.internal.platform.Platform() {
    open fun createSslContext(): SSLContext = super.newSSLContext()

    override fun newSSLContext(): SSLContext = createSslContext()

    open fun getDefaultTrustManager(): X509TrustManager = super.platformTrustManager()

    override fun platformTrustManager(): X509TrustManager = getDefaultTrustManager()

    open fun configureSslSocket(ssl: SSLSocket, hostname: String?, protocols: List<AlpnProtocol>) =
        super.configureTlsExtensions(ssl, hostname, protocols)

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<AlpnProtocol>) =
        configureSslSocket(sslSocket, hostname, protocols)

    open fun negotiatedProtocol(socket: SSLSocket): String? = super.getSelectedProtocol(socket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? = negotiatedProtocol(sslSocket)

    open fun createSocketFactory(trustManager: X509TrustManager): SSLSocketFactory =
        super.newSslSocketFactory(trustManager)

    override fun newSslSocketFactory(trustManager: X509TrustManager): SSLSocketFactory =
        createSocketFactory(trustManager)

    companion object {
        fun protocolNames(protocols: List<AlpnProtocol>): List<String> =
            okhttp3.internal.platform.Platform.alpnProtocolNames(protocols)
    }
}
