/*
 * Wraps the value that scope.onMessageChannelReady returns for ChannelId in a new
 * KeyboardFocusedVirtualViewId; parametersHolder is ignored.
 */
package o

object ChannelIdDefinition : Function2<fireTrigger, setupMotionViews, KeyboardFocusedVirtualViewId> {
    override operator fun invoke(
        scope: fireTrigger,
        parametersHolder: setupMotionViews
    ): KeyboardFocusedVirtualViewId {
        return KeyboardFocusedVirtualViewId(scope.onMessageChannelReady(ChannelId::class, null, null))
    }
}
