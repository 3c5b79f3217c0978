/*
 * Adapts Bouncy Castle JSSE sockets to the SslSocketAdapter contract by recognising BCSSLSocket
 * instances, reading the negotiated application protocol and writing the requested protocol names
 * into the socket parameters. The companion factory creates an adapter only for a BCSSLSocket
 * while BcTlsSupport reports support as available.
 */
package o

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

class BcSslSocketAdapter : SslSocketAdapter {

    override fun matches(socket: SSLSocket): Boolean = socket is BCSSLSocket

    override fun isAvailable(): Boolean = BcTlsSupport.isAvailable()

    override fun selectedProtocol(socket: SSLSocket): String? {
        // The cast throws for any socket that is not a BCSSLSocket, so callers are expected to
        // check matches first.
        val applicationProtocol = (socket as BCSSLSocket).applicationProtocol
        // An empty protocol means none was negotiated.
        return if (applicationProtocol == null || applicationProtocol == "") null else applicationProtocol
    }

    override fun configure(socket: SSLSocket, hostName: String?, protocols: List<HttpProtocol>) {
        // Sockets of other types are left untouched.
        if (matches(socket)) {
            val bcSocket = socket as BCSSLSocket
            val parameters = bcSocket.parameters
            parameters.setApplicationProtocols(TlsPlatform.protocolNames(protocols).toTypedArray())
            // The edited parameters are assigned back so that the new application protocols apply
            // to the socket.
            bcSocket.parameters = parameters
        }
    }

    companion object {
        val factory: LazySslSocketAdapter.Factory = object : LazySslSocketAdapter.Factory {
            override fun supports(socket: SSLSocket): Boolean =
                BcTlsSupport.isAvailable() && socket is BCSSLSocket

            override fun create(socket: SSLSocket): SslSocketAdapter = BcSslSocketAdapter()
        }
    }
}
