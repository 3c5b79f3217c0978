/*
 * Builds an ActionsHolder from five container lookups, each keyed by the class of one dependency.
 * invoke exposes this for the framework's untyped two-argument calls.
 */
package o

import o.NotificationChannelGroupCompat
import o.NotificationCompat
import pl.ixvenia.core.platform.interactor.UserInformationManager

/**
 * Definition factory resolving its dependencies from the container.
 */
internal object ComponentFactory39 : LambdaBase(2), FactoryFunction {
    /**
     * Create the object.
     */
    fun createActions(trigger: Container, views: Parameters): ActionsHolder {
        // The five lookups run left to right in constructor order: ThumbnailAnimation,
        // InvisibleActions, NotificationChannelGroupCompat, UserInformationManager,
        // NotificationCompat.Action. If any resolve returns null or another type, its cast throws
        // and the lookups after it do not run.
        return ActionsHolder(
            trigger.resolve(TypeKeys.keyOf(ThumbnailAnimation::class.java), null, null) as ThumbnailAnimation,
            trigger.resolve(TypeKeys.keyOf(InvisibleActions::class.java), null, null) as InvisibleActions,
            trigger.resolve(
                TypeKeys.keyOf(
                    NotificationChannelGroupCompat::class.java
                ), null, null
            ) as NotificationChannelGroupCompat,
            trigger.resolve(
                TypeKeys.keyOf(
                    UserInformationManager::class.java
                ), null, null
            ) as UserInformationManager,
            trigger.resolve(TypeKeys.keyOf(NotificationCompat.Action::class.java), null, null) as NotificationCompat.Action
        )
    }

    override fun invoke(p1: Any?, p2: Any?) = createActions(p1 as Container, p2 as Parameters)
}
