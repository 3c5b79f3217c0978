/*
 * Creates an InvisibleAction from the ActivityResumed value returned by
 * scope.onMessageChannelReady; parametersHolder is ignored.
 */
package o

object InvisibleActionDefinition : Function2<fireTrigger, setupMotionViews, InvisibleAction> {
    override operator fun invoke(
        scope: fireTrigger,
        parametersHolder: setupMotionViews
    ): InvisibleAction {
        return InvisibleAction(
            scope.onMessageChannelReady(ActivityResumed::class, null, null)
        )
    }
}
