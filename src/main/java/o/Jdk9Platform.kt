package o

import javax.net.ssl.SSLSocket

/** Platform that negotiates ALPN through the JDK 9 SSLParameters and SSLSocket API. */
open class Jdk9Platform : Platform() {
    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        val sslParameters = sslSocket.sslParameters

        val names = alpnProtocolNames(protocols)
        sslParameters.applicationProtocols = names.toTypedArray()

        // The sslParameters getter returns a copy, so the change only takes effect once it is
        // assigned back.
        sslSocket.sslParameters = sslParameters
    }

    override fun selectedProtocol(sslSocket: SSLSocket): String? {
        return try {
            val protocol = sslSocket.applicationProtocol
            // An empty string means no protocol was negotiated. It is reported as null, like a
            // missing value.
            if (protocol == null || protocol == "") null else protocol
        } catch (e: UnsupportedOperationException) {
            null
        }
    }

    companion object {
        /** True on Java 9 or later, or when SSLSocket has getApplicationProtocol. */
        val isSupported: Boolean

        init {
            val specVersion = System.getProperty("java.specification.version")?.toIntOrNull()
            // A value like "1.8" fails toIntOrNull, so the method probe decides instead. "11"
            // gives 11, which passes.
            isSupported = if (specVersion != null) {
                specVersion >= 9
            } else {
                try {
                    SSLSocket::class.java.getMethod("getApplicationProtocol")
                    true
                } catch (e: NoSuchMethodException) {
                    false
                }
            }
        }

        /** Returns an instance if this VM supports ALPN, or null if it does not.  */
        fun buildIfSupported(): Jdk9Platform? {
            return if (isSupported) Jdk9Platform() else null
        }
    }
}
