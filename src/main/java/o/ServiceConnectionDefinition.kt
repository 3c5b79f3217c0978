/*
 * Yields an ExactScene from the ExactText and MotionScene scope lookups, in that order;
 * parametersHolder is unused.
 */
package o

object ServiceConnectionDefinition : Function2<fireTrigger, setupMotionViews, ExactScene> {
    override operator fun invoke(
        scope: fireTrigger,
        parametersHolder: setupMotionViews
    ): ExactScene {
        return ExactScene(
            scope.onMessageChannelReady(ExactText::class, null, null),
            scope.onMessageChannelReady(MotionScene::class, null, null)
        )
    }
}
