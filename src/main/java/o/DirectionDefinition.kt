/*
 * Creates a DirectionForward from three scope lookups: LaunchBoundsSetter, TaskLaunchBehind and
 * UserInformationManager. Each lookup passes null as its second and third arguments.
 */
package o

import pl.ixvenia.core.platform.interactor.UserInformationManager

object DirectionDefinition : Function2<fireTrigger, setupMotionViews, DirectionForward> {
    override operator fun invoke(
        scope: fireTrigger,
        parametersHolder: setupMotionViews
    ): DirectionForward {
        // parametersHolder is not read, so the result depends only on scope.
        return DirectionForward(
            scope.onMessageChannelReady(LaunchBoundsSetter::class, null, null),
            scope.onMessageChannelReady(TaskLaunchBehind::class, null, null),
            scope.onMessageChannelReady(UserInformationManager::class, null, null)
        )
    }
}
