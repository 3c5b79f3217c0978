/*
 * Returns a new SavedState on every call, ignoring both arguments.
 */
package o

internal object SavedStateFactory : ((fireTrigger, setupMotionViews) -> SavedState) {
  override operator fun invoke(p1: fireTrigger, p2: setupMotionViews): SavedState {
    val savedState = SavedState()
    return savedState
  }
}
