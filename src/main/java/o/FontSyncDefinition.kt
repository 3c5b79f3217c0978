/*
 * Creates a FontSync from two scope lookups, ThumbnailAnimation then OnStopQueue, passed by
 * position; parametersHolder is not read.
 */
package o

object FontSyncDefinition : Function2<fireTrigger, setupMotionViews, FontSync> {
    override operator fun invoke(
        scope: fireTrigger,
        parametersHolder: setupMotionViews
    ): FontSync {
        return FontSync(
            scope.onMessageChannelReady(ThumbnailAnimation::class, null, null),
            scope.onMessageChannelReady(OnStopQueue::class, null, null)
        )
    }
}
