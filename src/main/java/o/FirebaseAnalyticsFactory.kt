/*
 * Hands out FirebaseAnalytics for the Context obtained from p1. Because getInstance returns a
 * process-wide singleton, repeated calls yield the same object.
 */
package o

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

internal object FirebaseAnalyticsFactory : ((fireTrigger, setupMotionViews) ->
    FirebaseAnalytics) {
  override operator fun invoke(p1: fireTrigger, p2: setupMotionViews): FirebaseAnalytics {
    val context = p1.onMessageChannelReady<Context>(Context::class, null, null)
    val instance = FirebaseAnalytics.getInstance(context)
    return instance
  }
}
