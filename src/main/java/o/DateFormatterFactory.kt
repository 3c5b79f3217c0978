/*
 * Builds a fixDrawable by passing the date-time pattern yyyy-MM-dd'T'HH:mm:ssZ through a
 * DrawableUtils call chain, and p1 and p2 are unused.
 */
package o

internal object DateFormatterFactory : ((fireTrigger, setupMotionViews) -> fixDrawable) {
  override operator fun invoke(p1: fireTrigger, p2: setupMotionViews): fixDrawable {
    val date = DrawableUtils().extraCallback(canSafelyMutateDrawable.IDENTITY)
        .onMessageChannelReady("yyyy-MM-dd'T'HH:mm:ssZ").onNavigationEvent()
    return date
  }
}
