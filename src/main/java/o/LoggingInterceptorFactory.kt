/*
 * Creates an OkHttp logging interceptor that sends every logged line to Timber at debug level
 * under the tag OkHttp.
 */
package o

import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

object LoggingInterceptorFactory : (Scope, ParametersHolder) -> HttpLoggingInterceptor {

  override fun invoke(scope: Scope, parameters: ParametersHolder): HttpLoggingInterceptor {
    val logInt = HttpLoggingInterceptor { message ->
      val m = message.replace("\r", "")
      // Carriage returns are stripped first so CRLF-separated text logs without stray characters.
      Timber.tag("OkHttp").d(m)
    }
    // BODY level logs request and response lines, headers and full bodies.
    logInt.level = HttpLoggingInterceptor.Level.BODY
    return logInt
  }
}
