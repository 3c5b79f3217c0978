/*
 * Builds a TLS platform on its own Conscrypt provider, which is created with each instance.
 * Instances come only from createOrNull, which returns null unless the Conscrypt classes load and
 * the library is at least version 2.1.0. SSL contexts and socket factories come from that
 * provider. The default trust manager is the JSSE default, with a hostname verifier attached that
 * defers to HttpsURLConnection's default verifier. Session tickets, ALPN setup and reading the
 * negotiated protocol use Conscrypt's API only on Conscrypt sockets; other sockets fall back to
 * TlsPlatform.
 */
package common

import java.security.KeyStore
import java.security.Provider
import java.util.Arrays
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import org.conscrypt.Conscrypt
import org.conscrypt.ConscryptHostnameVerifier

internal class ConscryptTlsPlatform private constructor() : TlsPlatform() {
    private val provider: Provider = Conscrypt.newProvider()

    override fun createSslContext(): SSLContext {
        return SSLContext.getInstance("TLS", provider)
    }

    public override fun getDefaultTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the platform's default trusted certificates.
        factory.init(null as KeyStore?)
        val trustManagers = factory.trustManagers
        // Exactly one X509 manager is required; any other result throws rather than guessing which
        // manager to use.
        if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
            throw IllegalStateException(
                "Unexpected default trust managers: " + Arrays.toString(
                    trustManagers
                )
            )
        }
        val trustManager = trustManagers[0] as X509TrustManager

        // Registers the verifier on this manager, so Conscrypt checks hostnames through it for
        // connections that use this manager.
        Conscrypt.setHostnameVerifier(trustManager, PlatformHostnameVerifier)

        return trustManager
    }

    override fun configureSslSocket(ssl: SSLSocket, hostname: String?, protocols: List<AlpnProtocol>) {
        if (Conscrypt.isConscrypt(ssl)) {
            Conscrypt.setUseSessionTickets(ssl, true)
            // ALPN names are offered in the order of the protocols list.
            val names =
                TlsPlatform.protocolNames(protocols).toTypedArray<String>()
            Conscrypt.setApplicationProtocols(ssl, names)
        } else {
            super.configureSslSocket(ssl, hostname, protocols)
        }
    }

    override fun negotiatedProtocol(socket: SSLSocket): String? {
        return if (Conscrypt.isConscrypt(socket)) {
            Conscrypt.getApplicationProtocol(socket)
        } else {
            super.negotiatedProtocol(socket)
        }
    }

    override fun createSocketFactory(trustManager: X509TrustManager): SSLSocketFactory {
        val context = createSslContext()
        // Null key managers mean no client certificate is sent; a null random source leaves the
        // default in place.
        context.init(null, arrayOf<TrustManager>(trustManager), null)
        return context.socketFactory
    }

    companion object {
        /**
         * Worked out once when the companion loads; missing Conscrypt classes give false instead
         * of an exception.
         */
        val isConscryptAvailable: Boolean = try {
            // Look up Conscrypt's Version class without initializing it.
            Class.forName("org.conscrypt.Conscrypt\$Version", false, javaClass.classLoader)
            Conscrypt.isAvailable() && versionAtLeast(2, 1, 0)
        } catch (e: NoClassDefFoundError) {
            false
        } catch (e: ClassNotFoundException) {
            false
        }

        fun createOrNull(): ConscryptTlsPlatform? {
            return if (isConscryptAvailable) ConscryptTlsPlatform() else null
        }

        /**
         * Compares major, then minor, then patch. For example, 2.0.5 against 2.1.0: the majors are
         * equal, minor 0 is not 1, and 0 > 1 is false. Version 3.0.0 passes on the major alone.
         */
        fun versionAtLeast(requiredMajor: Int, requiredMinor: Int, requiredPatch: Int): Boolean {
            val version = Conscrypt.version()
            val major = version.major()
            if (major != requiredMajor) {
                return version.major() > requiredMajor
            }
            val minor = version.minor()
            return if (minor != requiredMinor) {
                version.minor() > requiredMinor
            } else version.patch() >= requiredPatch
        }
    }

    object PlatformHostnameVerifier : ConscryptHostnameVerifier {
        override fun verify(hostname: String?, session: SSLSession): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }
}
