/*
 * Builds FontFamilies from the `NotificationCompat$Action$Builder` and the WorkParams found in the
 * DependencyScope.
 */
package o

import o.`NotificationCompat$Action$Builder`

object BuilderRawFactory : Function2<DependencyScope, InjectionParameters, FontFamilies> {
    override operator fun invoke(p1: DependencyScope, p2: InjectionParameters): FontFamilies {
        return create(p1, p2)
    }

    fun create(context: DependencyScope, args: InjectionParameters): FontFamilies {
        // The builder is resolved before the WorkParams. If either cast fails, no FontFamilies is
        // created.
        return FontFamilies(
                context.get(ClassReflection.kotlinClass(`NotificationCompat$Action$Builder`::class.java), null, null) as `NotificationCompat$Action$Builder`,
                context.get(ClassReflection.kotlinClass(WorkParams::class.java), null, null) as WorkParams
        )
    }
}
