/*
 * Asks p1 for a PlatformProvider, takes its platform() value and wraps that value in a new
 * Platform.
 */
package o

internal object PlatformFactory : ((fireTrigger, setupMotionViews) -> Platform) {
  override operator fun invoke(p1: fireTrigger, p2: setupMotionViews): Platform {
    val platformProvider = p1.onMessageChannelReady<PlatformProvider>(PlatformProvider::class, null, null)
    val platform = platformProvider.platform()
    return Platform(platform)
  }
}
