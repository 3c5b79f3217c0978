/*
 * Yields a ChannelGroupInfo built from three scope lookups passed by position: OpPackageName,
 * FirebaseRepository, then NotificationChannelGroup. parametersHolder is never read.
 */
package o

import pl.ixvenia.datasource.repository.FirebaseRepository

object RepositoryDefinition : Function2<fireTrigger, setupMotionViews, ChannelGroupInfo> {
    override operator fun invoke(
        scope: fireTrigger,
        parametersHolder: setupMotionViews
    ): ChannelGroupInfo {
        return ChannelGroupInfo(
            scope.onMessageChannelReady(OpPackageName::class, null, null),
            scope.onMessageChannelReady(FirebaseRepository::class, null, null),
            scope.onMessageChannelReady(NotificationChannelGroup::class, null, null)
        )
    }
}
