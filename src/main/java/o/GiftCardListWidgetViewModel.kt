package o

import app.GiftCardListWidgetViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.ixvenia.datasource.model.core.Widget

/** The user's gift cards for the home widget, loaded again for each widget that is bound. */
class GiftCardListWidgetViewModel(private val cards: CardRepository) : BaseViewModel<GiftCardListWidgetViewState>() {

    fun bindWidget(widget: Widget) {
        setWidget(widget)
    }

    override fun onConfigurationChanged() {
        showLoading()
        addDisposable(
            cards.giftCards
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setState(GiftCardListWidgetViewState(it)) }, { handleError(it) })
        )
    }
}
