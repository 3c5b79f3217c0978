/*
 * Resolves a `NotificationCompat$Action$Builder` from the given DependencyScope and wraps it in a
 * new QuietClose. The object holds no state, so every call resolves the builder again.
 */
package o

import o.`NotificationCompat$Action$Builder`

object BuilderCloseFactory : Function2<DependencyScope, InjectionParameters, QuietClose> {
    fun create(context: DependencyScope, args: InjectionParameters): QuietClose {
        return QuietClose(context.get(ClassReflection.kotlinClass(`NotificationCompat$Action$Builder`::class.java), null, null) as `NotificationCompat$Action$Builder`)
    }

    override fun invoke(p1: DependencyScope, p2: InjectionParameters): QuietClose {
        return create(p1, p2)
    }
}
