/*
 * Builds an Api26Impl from a ContentInfo and an AutoCancel, both looked up by class through the
 * Resolver.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/* Создаёт Api26Impl из зависимостей, полученных у Resolver */
internal object MenuItemFactory : Lambda<Api26Impl>(2), Function2<Resolver, Parameters, Api26Impl> {
    override fun invoke(trigger: Resolver, views: Parameters): Api26Impl {
        // ContentInfo is resolved first, then AutoCancel, matching the constructor's parameter
        // order.
        return Api26Impl(trigger.resolve(ContentInfo::class, null, null), trigger.resolve(AutoCancel::class, null, null))
    }
}
