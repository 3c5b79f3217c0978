/*
 * Builds a `FingerprintManagerCompat$AuthenticationResult` from a
 * `JobIntentService$GenericWorkItem`, a MotionScene and a ProviderAuthority taken from the
 * DependencyScope. It mirrors BuilderSceneAuthorityFactory and differs only in the first
 * dependency and the result type.
 */
package o

import o.`FingerprintManagerCompat$AuthenticationResult`
import o.`JobIntentService$GenericWorkItem`
import o.MotionScene

object ItemSceneAuthorityFactory : Function2<DependencyScope, InjectionParameters, `FingerprintManagerCompat$AuthenticationResult`> {
    fun create(factory: DependencyScope, options: InjectionParameters): `FingerprintManagerCompat$AuthenticationResult` {
        // Each get is keyed by the Kotlin class alone. The scope must answer with an instance of
        // that class or a subtype, or the cast throws.
        return `FingerprintManagerCompat$AuthenticationResult`(
                factory.get(ClassReflection.kotlinClass(`JobIntentService$GenericWorkItem`::class.java), null, null) as `JobIntentService$GenericWorkItem`,
                factory.get(ClassReflection.kotlinClass(MotionScene::class.java), null, null) as MotionScene,
                factory.get(ClassReflection.kotlinClass(ProviderAuthority::class.java), null, null) as ProviderAuthority)
    }

    override fun invoke(p1: DependencyScope, p2: InjectionParameters): `FingerprintManagerCompat$AuthenticationResult` {
        return create(p1, p2)
    }
}
