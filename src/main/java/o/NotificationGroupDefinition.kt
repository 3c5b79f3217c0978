/*
 * Yields a DeleteChannelGroup built from the ExactText value returned by
 * scope.onMessageChannelReady; parametersHolder is ignored.
 */
package o

object NotificationGroupDefinition : Function2<fireTrigger, setupMotionViews, DeleteChannelGroup> {
    override operator fun invoke(
        scope: fireTrigger,
        parametersHolder: setupMotionViews
    ): DeleteChannelGroup {
        return DeleteChannelGroup(
            scope.onMessageChannelReady(ExactText::class, null, null)
        )
    }
}
