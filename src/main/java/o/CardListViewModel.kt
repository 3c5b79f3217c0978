package o

import android.os.Bundle
import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The home loyalty card strip's view model (o.LoyaltyCardListWidget): the wallet's content state from
 * WalletCardsProvider (the user's cards, or the suggested programs while the user has none), as a
 * LoadResult that the widget shows.
 */
class CardListViewModel(private val cardsProvider: WalletCardsProvider) :
    app.BaseViewModel<LoadResult<ContentState>>(), StateSource, CardListSource {

    override fun getCards(): LiveData<LoadResult<ContentState>> = state

    override fun getCurrentState(): ContentState? = state.value?.dataOrNull()

    /** Runs on each bind of the widget; what is loaded or loading is kept. */
    fun initialize(extras: Bundle) {
        if (state.value == null) {
            onRetry()
        }
    }

    fun onRetry() {
        setState(LoadResult(true, null, null))
        addDisposable(
            Observable.wrap(cardsProvider.getContentState(PAGE_SIZE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setState(LoadResult(false, it, null)) }, { setState(LoadResult(false, null, it)) })
        )
    }

    private companion object {
        /** The strip's first page of cards or programs. */
        const val PAGE_SIZE = 10
    }
}
