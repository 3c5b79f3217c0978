/*
 * Turns the `NotificationCompat$Action$Builder` resolved from the DependencyScope into a
 * UniqueKey. Invoke routes through create, so both entry points behave alike.
 */
package o

import o.`NotificationCompat$Action$Builder`

object BuilderKeyFactory : Function2<DependencyScope, InjectionParameters, UniqueKey> {
    fun create(container: DependencyScope, receiver: InjectionParameters): UniqueKey {
        // The cast throws ClassCastException if the scope returns another type.
        val ref = container.get(ClassReflection.kotlinClass(`NotificationCompat$Action$Builder`::class.java), null, null) as `NotificationCompat$Action$Builder`
        return UniqueKey(ref)
    }

    override operator fun invoke(p0: DependencyScope, p1: InjectionParameters): UniqueKey {
        return BuilderKeyFactory.create(p0, p1)
    }
}
