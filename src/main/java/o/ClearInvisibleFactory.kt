/*
 * Builds a ClearInvisibleActions from a Created and a MotionScene, each looked up by class through
 * the Resolver given to invoke.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/* Создаёт ClearInvisibleActions из зависимостей, полученных у Resolver */
internal object ClearInvisibleFactory : Lambda<ClearInvisibleActions>(2), Function2<Resolver, Parameters, ClearInvisibleActions> {
    override fun invoke(trigger: Resolver, views: Parameters): ClearInvisibleActions {
        // Arguments are evaluated left to right, so Created is resolved before MotionScene.
        return ClearInvisibleActions(trigger.resolve(Created::class, null, null), trigger.resolve(MotionScene::class, null, null))
    }
}
