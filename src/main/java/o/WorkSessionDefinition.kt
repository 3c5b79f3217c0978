/*
 * Builds a WorkSession from seven scope.onMessageChannelReady lookups, one per constructor
 * parameter, each with null as its second and third arguments. parametersHolder is not read.
 */
package o

import pl.ixvenia.core.platform.interactor.UserInformationManager

object WorkSessionDefinition : Function2<fireTrigger, setupMotionViews, WorkSession> {
    override operator fun invoke(
        scope: fireTrigger,
        parametersHolder: setupMotionViews
    ): WorkSession {
        // Lookups run top to bottom, from HandleWork to ThumbnailAnimation, and their results fill
        // the parameters by position. Moving a line changes which value each parameter gets.
        return WorkSession(
            scope.onMessageChannelReady(HandleWork::class, null, null),
            scope.onMessageChannelReady(UserInformationManager::class, null, null),
            scope.onMessageChannelReady(MotionScene::class, null, null),
            scope.onMessageChannelReady(StopJob::class, null, null),
            scope.onMessageChannelReady(ProcessorRunning::class, null, null),
            scope.onMessageChannelReady(StopActivityParams::class, null, null),
            scope.onMessageChannelReady(ThumbnailAnimation::class, null, null)
        )
    }
}
