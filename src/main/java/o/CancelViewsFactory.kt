/*
 * Builds a CancelViews around the VolumeState that p1 supplies for VolumeState::class, and p2 goes
 * unused.
 */
package o

internal object CancelViewsFactory : ((fireTrigger, setupMotionViews) -> CancelViews) {
  override operator fun invoke(p1: fireTrigger, p2: setupMotionViews): CancelViews {
    val volumeState = p1.onMessageChannelReady<VolumeState>(VolumeState::class, null, null)
    return CancelViews(volumeState)
  }
}
