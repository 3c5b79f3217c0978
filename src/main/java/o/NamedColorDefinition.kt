/*
 * Creates a NamedColor from the ColorService value that scope.onMessageChannelReady returns;
 * parametersHolder is not read.
 */
package o

object NamedColorDefinition : Function2<fireTrigger, setupMotionViews, NamedColor> {
    override operator fun invoke(
        scope: fireTrigger,
        parametersHolder: setupMotionViews
    ): NamedColor {
        return NamedColor(
            scope.onMessageChannelReady(ColorService::class, null, null)
        )
    }
}
