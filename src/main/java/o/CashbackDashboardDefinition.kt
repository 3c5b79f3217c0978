/*
 * Builds a CashbackDashboardInteractor by calling scope.onMessageChannelReady once per dependency
 * class with two null arguments and passing the six results in. parametersHolder is not used.
 */
package o

import pl.ixvenia.core.platform.interactor.UserInformationManager
import pl.ixvenia.datasource.repository.GoodieService
import pl.ixvenia.feature.cashback.interactor.CashbackDashboardInteractor

object CashbackDashboardDefinition : Function2<fireTrigger, setupMotionViews, CashbackDashboardInteractor> {
    override operator fun invoke(
        scope: fireTrigger,
        parametersHolder: setupMotionViews
    ): CashbackDashboardInteractor {
        // Arguments are evaluated top to bottom and matched to constructor parameters by position,
        // so reordering these lines changes which value each parameter receives.
        return CashbackDashboardInteractor(
            scope.onMessageChannelReady(GoodieService::class, null, null),
            scope.onMessageChannelReady(ExactText::class, null, null),
            scope.onMessageChannelReady(ContentInfo::class, null, null),
            scope.onMessageChannelReady(UserInformationManager::class, null, null),
            scope.onMessageChannelReady(NotificationChannelGroup::class, null, null),
            scope.onMessageChannelReady(TextPan::class, null, null)
        )
    }
}
