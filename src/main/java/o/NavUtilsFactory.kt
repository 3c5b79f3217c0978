/*
 * Creates a NavUtils for the Context from p1 and returns it typed as ClipRevealAnimation, and p2
 * is unused.
 */
package o

import android.content.Context

internal object NavUtilsFactory : ((fireTrigger, setupMotionViews) -> ClipRevealAnimation) {
  override operator fun invoke(p1: fireTrigger, p2: setupMotionViews): ClipRevealAnimation {
    val context = p1.onMessageChannelReady<Context>(Context::class, null, null)
    return NavUtils(context)
  }
}
