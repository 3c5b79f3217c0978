package o

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The HTTP client's last interceptor (HttpCacheClientFactory): a request that the earlier ones left
 * without an Authorization header is signed with the session's access token, when one is held.
 */
class AuthInterceptor(private val authProvider: AuthProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = authProvider.accessToken()
        if (request.header("Authorization") != null || token.isNullOrEmpty()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
