/*
 * Creates a fresh ExplorationListenerImpl on each call and returns it typed as
 * ExplorationListener, and p1 and p2 are unused.
 */
package o

internal object ExplorationListenerFactory :
    ((fireTrigger, setupMotionViews) -> ExplorationListener) {
  override operator fun invoke(p1: fireTrigger, p2: setupMotionViews): ExplorationListener {
    val explorationListenerImpl = ExplorationListenerImpl()
    return explorationListenerImpl
  }
}
