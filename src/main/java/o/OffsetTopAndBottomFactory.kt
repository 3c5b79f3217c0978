/*
 * Builds an OffsetTopAndBottom from a GoodieRestService and a UserInformationManager, both
 * imported from other packages, and hands it out typed only as ClusterSearch.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import pl.ixvenia.core.platform.interactor.UserInformationManager
import pl.ixvenia.datasource.legacy.api.GoodieRestService

/* Создаёт OffsetTopAndBottom как ClusterSearch из зависимостей, полученных у Resolver */
internal object OffsetTopAndBottomFactory : Lambda<ClusterSearch>(2), Function2<Resolver, Parameters, ClusterSearch> {
    override fun invoke(trigger: Resolver, views: Parameters): ClusterSearch {
        // The concrete class is hidden behind ClusterSearch, the same type that
        // ScrollOffsetFactory resolves for its second constructor argument.
        return OffsetTopAndBottom(trigger.resolve(GoodieRestService::class, null, null), trigger.resolve(UserInformationManager::class, null, null))
    }
}
