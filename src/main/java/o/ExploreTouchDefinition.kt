/*
 * Returns a DefaultExploreTouchAction under the declared type ExploreTouchAction, built from the
 * ValueCallable and FocusDirection scope lookups in that order; parametersHolder is unused.
 */
package o

object ExploreTouchDefinition : Function2<fireTrigger, setupMotionViews, ExploreTouchAction> {
    override operator fun invoke(
        scope: fireTrigger,
        parametersHolder: setupMotionViews
    ): ExploreTouchAction {
        return DefaultExploreTouchAction(
            scope.onMessageChannelReady(ValueCallable::class, null, null),
            scope.onMessageChannelReady(FocusDirection::class, null, null)
        )
    }
}
