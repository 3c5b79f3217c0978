/*
 * Builds an AccessibilityStateListener from the Context that p1 returns for Context::class, and p2
 * is accepted but never read.
 */
package o

import android.content.Context

internal object AccessibilityListenerFactory :
    ((fireTrigger, setupMotionViews) -> AccessibilityStateListener) {
  override operator fun invoke(p1: fireTrigger, p2: setupMotionViews): AccessibilityStateListener {
    val context = p1.onMessageChannelReady<Context>(Context::class, null, null)
    return AccessibilityStateListener(context)
  }
}
