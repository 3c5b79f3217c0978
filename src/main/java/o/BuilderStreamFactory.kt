/*
 * Wraps the `NotificationCompat$Action$Builder` that the DependencyScope resolves in a
 * StreamInput. As a Function2, it can be handed to code that expects a factory of that shape.
 */
package o

import o.`NotificationCompat$Action$Builder`

object BuilderStreamFactory : Function2<DependencyScope, InjectionParameters, StreamInput> {
    override operator fun invoke(p1: DependencyScope, p2: InjectionParameters): StreamInput {
        return create(p1, p2)
    }

    fun create(inj: DependencyScope, param: InjectionParameters): StreamInput {
        return StreamInput(inj.get(ClassReflection.kotlinClass(`NotificationCompat$Action$Builder`::class.java), null, null) as `NotificationCompat$Action$Builder`)
    }
}
