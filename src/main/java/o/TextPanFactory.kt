/*
 * Builds a TextPan around the Context that p1 returns for Context::class, and p2 is unused.
 */
package o

import android.content.Context

internal object TextPanFactory : ((fireTrigger, setupMotionViews) -> TextPan) {
  override operator fun invoke(p1: fireTrigger, p2: setupMotionViews): TextPan {
    val context = p1.onMessageChannelReady<Context>(Context::class, null, null)
    return TextPan(context)
  }
}
