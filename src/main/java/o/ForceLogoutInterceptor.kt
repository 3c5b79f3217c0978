/*
 * Handles HTTP 401 answers. On a 401 it blocks the OkHttp thread until SessionApp reports a
 * refresh outcome. If authService then holds an access token, the request is sent again once with
 * a Bearer Authorization header. Otherwise the session is marked expired and a FORCE_LOGOUT local
 * broadcast is sent. Any other status passes through untouched.
 */
package o

import android.app.Application
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.concurrent.CountDownLatch
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.java.KoinJavaComponent

open class ForceLogoutInterceptor(application: Application) : Interceptor {

    private val sessionApp = application as SessionApp

    private val authService: AuthService by KoinJavaComponent.inject(AuthService::class.java)

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401) {
            // The latch counts 1, so either listener callback releases the waiting thread. An
            // interrupt also ends the wait and falls through to the token check.
            val countDownLatch = CountDownLatch(1)

            sessionApp.registerListener(object : SessionApp.Listener {
                override fun onRefreshed() {
                    countDownLatch.countDown()
                }

                override fun onRefreshFailed() {
                    authService.refreshSession("")
                    countDownLatch.countDown()
                }
            })

            try {
                countDownLatch.await()
            } catch (e: InterruptedException) {
            }
            val accessToken = authService.accessToken()
            if (!accessToken.isNullOrEmpty()) {
                val request = chain.request().newBuilder()
                        .header("Authorization", "Bearer " + authService.accessToken())
                        .build()
                // The 401 response is closed before the request is sent again, so its body is not
                // left open.
                response.close()
                return chain.proceed(request)
            } else {
                sessionApp.setSessionExpired(true)
                LocalBroadcastManager.getInstance(sessionApp).sendBroadcast(Intent("FORCE_LOGOUT"))
            }
        }

        return response
    }
}
