/*
 * Produces a `TypefaceCompatBaseImpl$1` from the `NotificationCompat$Action$Builder` held in the
 * DependencyScope.
 */
package o

import o.`NotificationCompat$Action$Builder`
import o.`TypefaceCompatBaseImpl$1`

object BuilderWrapperFactory : Function2<DependencyScope, InjectionParameters, `TypefaceCompatBaseImpl$1`> {
    /**
     * Calling the object as a function ends in create, so both entry points resolve the same
     * dependency in the same way.
     */
    override fun invoke(p1: DependencyScope, p2: InjectionParameters): `TypefaceCompatBaseImpl$1` {
        return create(p1, p2)
    }
    fun create(factory: DependencyScope, extras: InjectionParameters): `TypefaceCompatBaseImpl$1` {
        return `TypefaceCompatBaseImpl$1`(
                factory.get(ClassReflection.kotlinClass(`NotificationCompat$Action$Builder`::class.java), null, null) as `NotificationCompat$Action$Builder`
        )
    }
}
