package app

import android.os.Bundle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.CardDataSource
import pl.ixvenia.datasource.model.core.wallet.Card
import pl.ixvenia.datasource.model.core.wallet.GiftCard

/** The user's loyalty cards for the home widget: every card of the wallet's sections but the gift cards. */
class LoyaltyCardListViewModel(private val cards: CardDataSource) : BaseViewModel<List<Card>>() {

    /** Runs on each bind of the widget; a list that is loaded or loading is kept. */
    fun initialize(state: Bundle) {
        if (getState().value != null || loading.value == true) return
        showLoading()
        disposables().add(
            cards.cardSections
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sections -> setState(sections.flatMap { it.cards }.filter { it !is GiftCard }) }, { handleError(it) })
        )
    }
}
