/*
 * Wraps the LaunchBounds scope lookup in a new LaunchBoundsWrapper as its only constructor
 * argument; parametersHolder is not used.
 */
package o

object LaunchBoundsDefinition : Function2<fireTrigger, setupMotionViews, LaunchBoundsWrapper> {
    override operator fun invoke(
        scope: fireTrigger,
        parametersHolder: setupMotionViews
    ): LaunchBoundsWrapper {
        return LaunchBoundsWrapper(
            scope.onMessageChannelReady(LaunchBounds::class, null, null)
        )
    }
}
