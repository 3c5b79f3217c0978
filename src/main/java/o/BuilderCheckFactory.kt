/*
 * Builds a `BuildCompat$PrereleaseSdkCheck` from the `NotificationCompat$Action$Builder` that the
 * given DependencyScope resolves. It is exposed as a two-argument function, so it can be passed
 * wherever a Function2 factory of this shape is expected.
 */
package o

import o.`BuildCompat$PrereleaseSdkCheck`
import o.`NotificationCompat$Action$Builder`

object BuilderCheckFactory : Function2<DependencyScope, InjectionParameters, `BuildCompat$PrereleaseSdkCheck`> {
    fun create(context: DependencyScope, args: InjectionParameters): `BuildCompat$PrereleaseSdkCheck` {
        return `BuildCompat$PrereleaseSdkCheck`(
                context.get(ClassReflection.kotlinClass(`NotificationCompat$Action$Builder`::class.java), null, null) as `NotificationCompat$Action$Builder`)
    }

    override fun invoke(p1: DependencyScope, p2: InjectionParameters): `BuildCompat$PrereleaseSdkCheck` {
        return create(p1, p2)
    }
}
