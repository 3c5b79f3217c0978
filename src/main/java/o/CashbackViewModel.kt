/*
 * Holds a LoadResult state, starting in loading. load stores the page size and calls retry. retry
 * cancels any running subscription, posts loading again, and subscribes to the interactor's state
 * on the main thread, posting each value or the error as a finished result.
 */
package o

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import pl.ixvenia.datasource.model.core.Widget
import pl.ixvenia.feature.cashback.interactor.CashbackDashboardInteractor

/** The cashback widget's state (o.CashbackWidget): the dashboard interactor's cashback state, loading or failed. */
class CashbackViewModel(private val interactor: CashbackDashboardInteractor) :
    StateViewModel<LoadResult<CashbackState>>(LoadResult(true, null, null)) {

    /**
     * Kept so that retry reuses the last page size given to load.
     */
    private var pageSize = Widget.DEFAULT_PAGE_SIZE
    private var loading: Disposable? = null

    fun load(pageSize: Int) {
        this.pageSize = pageSize
        retry()
    }

    fun retry() {
        // Without this, an older stream could still post results over the new one.
        loading?.dispose()
        postState(LoadResult(true, null, null))
        loading = Observable.wrap(interactor.observeState(pageSize))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ postState(LoadResult(false, it, null)) }, { postState(LoadResult(false, null, it)) })
        addDisposable(loading)
    }
}
