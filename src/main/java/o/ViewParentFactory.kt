/*
 * Builds a ViewParentCompat from the BundleArray fetched from the Resolver, as a singleton
 * two-argument function.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/* Создаёт ViewParentCompat из зависимостей, полученных у Resolver */
internal object ViewParentFactory : Lambda<ViewParentCompat>(2), Function2<Resolver, Parameters, ViewParentCompat> {
    override fun invoke(trigger: Resolver, views: Parameters): ViewParentCompat {
        // Each invoke constructs a fresh ViewParentCompat around the resolved BundleArray.
        return ViewParentCompat(trigger.resolve(BundleArray::class, null, null))
    }
}
