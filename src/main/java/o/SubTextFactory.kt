/*
 * Builds an Api28Impl from a SubText and a MotionScene, both looked up by class through the
 * Resolver.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/* Создаёт Api28Impl из зависимостей, полученных у Resolver */
internal object SubTextFactory : Lambda<Api28Impl>(2), Function2<Resolver, Parameters, Api28Impl> {
    override fun invoke(trigger: Resolver, views: Parameters): Api28Impl {
        // SubText is resolved before MotionScene, following constructor-argument order.
        return Api28Impl(trigger.resolve(SubText::class, null, null), trigger.resolve(MotionScene::class, null, null))
    }
}
