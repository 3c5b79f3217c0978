/*
 * Makes a Freeze from the scope's `NotificationCompat$Action$Builder`.
 */
package o

import o.`NotificationCompat$Action$Builder`

object BuilderFreezeFactory : Function2<DependencyScope, InjectionParameters, Freeze> {
    /**
     * Calling the object as a function ends in create, so both entry points give the same result.
     */
    override fun invoke(p1: DependencyScope, p2: InjectionParameters): Freeze {
        return create(p1, p2)
    }

    fun create(factory: DependencyScope, config: InjectionParameters): Freeze {
        return Freeze(
                factory.get(ClassReflection.kotlinClass(`NotificationCompat$Action$Builder`::class.java), null, null) as `NotificationCompat$Action$Builder`)
    }
}
