/*
 * Wraps the Context obtained from p1 for Context::class in a new ContextJob on every invocation,
 * and p2 is ignored.
 */
package o

import android.content.Context

internal object ContextJobFactory : ((fireTrigger, setupMotionViews) -> ContextJob) {
  override operator fun invoke(p1: fireTrigger, p2: setupMotionViews): ContextJob {
    val context = p1.onMessageChannelReady<Context>(Context::class, null, null)
    return ContextJob(context)
  }
}
