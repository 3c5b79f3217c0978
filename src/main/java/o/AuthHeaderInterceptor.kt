/*
 * Sends each OkHttp request on unchanged while sessionStore reports a login. Otherwise it sends a
 * rebuilt copy whose builder was given extraCallback with a default AuthTokenProvider's value.
 */
package o

import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(private val sessionStore: SessionStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = if(sessionStore.isLoggedIn) {
            chain.request()
        } else {
            chain
                .request()
                .newBuilder()
                .extraCallback(AuthTokenProvider.Builder().withDefaults().build().value())
                .build()
        }

        return chain.proceed(request)
    }
}
