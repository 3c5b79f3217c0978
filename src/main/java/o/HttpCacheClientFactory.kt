/*
 * Assembles the app's OkHttpClient: two interceptors taken from the scope, an on-disk response
 * cache, an auth interceptor built from AuthProvider, certificate pinning and an overall call
 * timeout.
 */
package o

import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HttpCacheClientFactory : (Scope, ParametersHolder) -> OkHttpClient {

  override fun invoke(scope: Scope, parameters: ParametersHolder): OkHttpClient {
    val okHttpClientBuilder = OkHttpClient.Builder()
    // Application interceptors run in the order they are added, so DesiredHeightInterceptor sees
    // each request before ApplicationWrapper and AuthInterceptor do.
    okHttpClientBuilder.addInterceptor(scope.get<DesiredHeightInterceptor>())
    okHttpClientBuilder.addInterceptor(scope.get<ApplicationWrapper>())
    // 50 MiB response cache in the app's cache directory
    okHttpClientBuilder.cache(
        Cache(
            File(scope.get<MainApplication>().cacheDir.path + File.separator + "http"),
            50L * 1024 * 1024
        )
    )
    val authProvider = scope.get<AuthProvider>()
    // Added after the other two, so any headers it sets are applied last, on top of their changes.
    okHttpClientBuilder.addInterceptor(AuthInterceptor(authProvider))
    // Same host pinned with a primary and a backup key
    val certificatePinner = CertificatePinner.Builder()
        .add(MainApplication.pinnedHost(), MainApplication.primaryPin())
        .add(MainApplication.pinnedHost(), MainApplication.backupPin())
        .build()
    okHttpClientBuilder.certificatePinner(certificatePinner)
    // Caps the whole call at 30000 ms, covering connecting, redirects and reading the body; going
    // past it fails the call.
    okHttpClientBuilder.callTimeout(30000L, TimeUnit.MILLISECONDS)
    return okHttpClientBuilder.build()
  }
}
