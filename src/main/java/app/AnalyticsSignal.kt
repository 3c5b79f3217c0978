package app

import o.CardViewApi17Impl
import o.DisposableBag
import o.IoScheduler
import org.koin.java.KoinJavaComponent
import pl.ixvenia.datasource.model.legacy.input.UserActionInput
import pl.ixvenia.datasource.repository.GoodieService

/**
 * Reports a screen's user actions to the backend (GoodieService.sendUserAction); clear() drops the
 * reports still on their way, once the screen's view is gone. A failed report is dropped.
 */
class AnalyticsSignal {
    private val service: GoodieService by KoinJavaComponent.inject(GoodieService::class.java)
    private val pending = DisposableBag()

    fun send(action: UserActionInput) {
        val report: CardViewApi17Impl = service.sendUserAction(action).subscribeOn(IoScheduler.get()).subscribe({ }, { })
        pending.add(report)
    }

    fun clear() {
        pending.clear()
    }
}
