/*
 * Creates a Shortcuts from the NotificationArrayBundle value returned by
 * scope.onMessageChannelReady; parametersHolder is ignored.
 */
package o

object ShortcutsDefinition : Function2<fireTrigger, setupMotionViews, Shortcuts> {
    override operator fun invoke(
        scope: fireTrigger,
        parametersHolder: setupMotionViews
    ): Shortcuts {
        return Shortcuts(
            scope.onMessageChannelReady(NotificationArrayBundle::class, null, null)
        )
    }
}
