/*
 * Produces a Family from the `NotificationCompat$Action$Builder` held by the DependencyScope. If
 * the scope yields an object of another type, the cast throws ClassCastException before any Family
 * is made.
 */
package o

import o.`NotificationCompat$Action$Builder`

object BuilderFamilyFactory : Function2<DependencyScope, InjectionParameters, Family> {
    fun create(context: DependencyScope, args: InjectionParameters): Family {
        return Family(
                context.get(ClassReflection.kotlinClass(`NotificationCompat$Action$Builder`::class.java), null, null) as `NotificationCompat$Action$Builder`)
    }

    override fun invoke(p1: DependencyScope, p2: InjectionParameters): Family {
        return create(p1, p2)
    }
}
