/*
 * Builds a HandlerExecutor from three dependencies, Action.Builder, Contextual and Api19Impl, each
 * looked up by class through the Resolver.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/* Создаёт HandlerExecutor из зависимостей, полученных у Resolver */
internal object HandlerExecutorFactory : Lambda<HandlerExecutor>(2), Function2<Resolver, Parameters, HandlerExecutor> {
    override fun invoke(trigger: Resolver, views: Parameters): HandlerExecutor {
        // Resolution runs left to right in constructor-argument order, so a failing lookup stops
        // the later ones.
        return HandlerExecutor(trigger.resolve(Action.Builder::class, null, null), trigger.resolve(Contextual::class, null, null), trigger.resolve(Api19Impl::class, null, null))
    }
}
