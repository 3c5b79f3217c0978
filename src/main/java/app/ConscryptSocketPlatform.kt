/*
 * Sets up TLS on sockets from the Conscrypt provider. The companion's factory accepts a socket
 * only when the provider is supported and the socket belongs to Conscrypt. It then builds a
 * platform that turns on session tickets and ALPN and later reads back the negotiated protocol.
 * Every method leaves other sockets untouched.
 */
package app

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.conscrypt.Conscrypt

class ConscryptSocketPlatform : SocketPlatform {

    override fun isConscrypt(socket: SSLSocket) = Conscrypt.isConscrypt(socket)

    override fun isSupported() = ConscryptProvider.isSupported()

    /**
     * A socket that is not from Conscrypt yields null rather than an exception.
     */
    override fun selectedProtocol(sslSocket: SSLSocket): String? {
        if (isConscrypt(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket)
        }
        return null
    }

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (isConscrypt(sslSocket)) {
            // Enable session tickets.
            Conscrypt.setUseSessionTickets(sslSocket, true)

            // Enable ALPN.
            val names = Protocols.toProtocolNames(protocols).toTypedArray()
            Conscrypt.setApplicationProtocols(sslSocket, names)
        }
    }

    internal companion object {
        /**
         * One shared factory instance, but each build call returns a new platform.
         */
        private val conscryptFactory = object : SocketPlatformResolver.Factory {

            override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
                return ConscryptProvider.isSupported() && Conscrypt.isConscrypt(sslSocket)
            }

            override fun build(sslSocket: SSLSocket): SocketPlatform = ConscryptSocketPlatform()
        }

        internal fun factory(): SocketPlatformResolver.Factory = conscryptFactory
    }
}
