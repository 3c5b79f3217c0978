/*
 * Builds an ApplyTransitionHolder around a single NotificationChannelGroupCompat.Builder resolved
 * from the container.
 */
package o

import o.NotificationChannelGroupCompat

/**
 * Definition factory resolving its dependencies from the container.
 */
internal object ComponentFactory31 : LambdaBase(2), FactoryFunction {
    /**
     * Create the object.
     */
    fun createApplyTransition(
        trigger: Container,
        views: Parameters
    ): ApplyTransitionHolder {
        // The key is built from the nested Builder class. If resolve returns null or an object of
        // another type, the cast throws and no holder is created.
        return ApplyTransitionHolder(
            trigger.resolve(
                TypeKeys.keyOf(
                    NotificationChannelGroupCompat.Builder::class.java
                ),
                null,
                null
            ) as
                    NotificationChannelGroupCompat.Builder
        )
    }

    /**
     * Narrows both untyped arguments before delegating.
     */
    override fun invoke(p1: Any?, p2: Any?) = createApplyTransition(p1 as Container, p2 as Parameters)
}
