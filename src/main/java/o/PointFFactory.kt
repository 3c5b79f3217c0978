/*
 * Builds a PointFTriple from three resolved dependencies: Action.Builder, MotionScene and
 * ProviderAuthority, fetched by class from the Resolver.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/* Создаёт PointFTriple из зависимостей, полученных у Resolver */
internal object PointFFactory : Lambda<PointFTriple>(2), Function2<Resolver, Parameters, PointFTriple> {
    override fun invoke(trigger: Resolver, views: Parameters): PointFTriple {
        // Lookups run left to right, so Action.Builder is resolved before MotionScene and
        // ProviderAuthority.
        return PointFTriple(trigger.resolve(Action.Builder::class, null, null), trigger.resolve(MotionScene::class, null, null), trigger.resolve(ProviderAuthority::class, null, null))
    }
}
