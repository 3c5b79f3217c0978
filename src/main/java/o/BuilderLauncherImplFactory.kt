/*
 * Assembles a DefaultFamilies from three dependencies taken from the DependencyScope: a
 * `NotificationCompat$Action$Builder`, a LauncherStart and an `AppOpsManagerCompat$Api19Impl`.
 */
package o

import o.`AppOpsManagerCompat$Api19Impl`
import o.`NotificationCompat$Action$Builder`

object BuilderLauncherImplFactory : Function2<DependencyScope, InjectionParameters, DefaultFamilies> {
    override fun invoke(p1: DependencyScope, p2: InjectionParameters): DefaultFamilies {
        return create(p1, p2)
    }

    fun create(context: DependencyScope, extras: InjectionParameters): DefaultFamilies {
        // Kotlin evaluates arguments left to right, so the three lookups run in the listed order.
        // A failing cast stops the later lookups and the construction.
        return DefaultFamilies(
                context.get(ClassReflection.kotlinClass(`NotificationCompat$Action$Builder`::class.java), null, null) as `NotificationCompat$Action$Builder`,
                context.get(ClassReflection.kotlinClass(LauncherStart::class.java), null, null) as LauncherStart,
                context.get(ClassReflection.kotlinClass(`AppOpsManagerCompat$Api19Impl`::class.java), null, null) as `AppOpsManagerCompat$Api19Impl`)
    }
}
