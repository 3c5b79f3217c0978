// Stands in for OkHttp 4's DeferredSocketAdapter (okhttp3.internal.platform.android.DeferredSocketAdapter, final)
// under the release's name o.LazySslSocketAdapter, for o.BcSslSocketAdapter: only its Factory, over the served
// DeferredSocketAdapter.Factory (supports is matchesSocket; create gives an o.SslSocketAdapter).
package o

import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.android.DeferredSocketAdapter

class LazySslSocketAdapter private constructor() {
    interface Factory : DeferredSocketAdapter.Factory {
        fun supports(socket: SSLSocket): Boolean

        override fun create(sslSocket: SSLSocket): SslSocketAdapter

        override fun matchesSocket(sslSocket: SSLSocket): Boolean = supports(sslSocket)
    }
}
