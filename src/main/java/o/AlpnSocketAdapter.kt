/*
 * Sets and reads ALPN protocols on TLS sockets through the Android SSLSockets API, and offers
 * itself only when Conscrypt is available and the SDK level is 29 or higher. configureTls turns on
 * session tickets and writes the protocol names into the socket parameters. getSelectedProtocol
 * later reads back the negotiated name. buildIfSupported runs the same check as isSupported, so
 * callers get either a working adapter or null.
 */
package o

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket

@SuppressLint("NewApi")
class AlpnSocketAdapter : SocketAdapter {
  override fun isSupported(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(socket)

  override fun isSupported(): Boolean = Companion.isSupported()

  @SuppressLint("NewApi")
  override fun getSelectedProtocol(socket: SSLSocket): String? {
    val alpnResult = socket.applicationProtocol
    return when (alpnResult) {
      // A null or empty application protocol both mean no protocol was agreed, so callers see one
      // value, null, for that case.
      null, "" -> null
      else -> alpnResult
    }
  }

  @SuppressLint("NewApi")
  override fun configureTls(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    try {
      SSLSockets.setUseSessionTickets(socket, true)
      // The parameters are edited and then assigned back to the socket as a whole object.
      val sslParameters = socket.sslParameters
      sslParameters.applicationProtocols = Platform.protocolNames(protocols).toTypedArray()
      socket.sslParameters = sslParameters
    } catch (e: IllegalArgumentException) {
      // The platform's IllegalArgumentException is wrapped in an IOException, which keeps the
      // original as its cause.
      throw IOException("Android internal error", e)
    }
  }

  companion object {
    fun buildIfSupported(): SocketAdapter? = when {
      isSupported() -> AlpnSocketAdapter()
      else -> null
    }

    fun isSupported(): Boolean = Platform.isConscryptAvailable() && Build.VERSION.SDK_INT >= 29
  }
}
