/*
 * Builds a Category from the Resumed instance fetched from the Resolver, as a singleton
 * two-argument function taking (Resolver, Parameters).
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/* Создаёт Category из зависимостей, полученных у Resolver */
internal object CategoryFactory : Lambda<Category>(2), Function2<Resolver, Parameters, Category> {
    override fun invoke(trigger: Resolver, views: Parameters): Category {
        // Each invoke constructs a fresh Category, whatever instance resolve hands back.
        return Category(trigger.resolve(Resumed::class, null, null))
    }
}
