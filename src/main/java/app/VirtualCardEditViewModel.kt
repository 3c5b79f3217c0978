/*
 * Sends a card's id, name and number to GoodieService.updateVirtualCardData off the main thread
 * and reports loading, then success or error, through result. cardSaved is a separate call that
 * posts a CardDataChangedEvent on the event bus. The request's subscription is kept in a
 * DisposableBag that is cleared with the view model.
 */
package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import o.CardDataChangedEvent
import o.DisposableBag
import o.MotionScene
import o.UiSchedulers
import pl.ixvenia.datasource.model.ResponseWrapper
import pl.ixvenia.datasource.model.request.UpdateVirtualCardDataInput
import pl.ixvenia.datasource.model.response.output.BaseOutput
import pl.ixvenia.datasource.repository.GoodieService

/** Saves a virtual card's new name and number (VirtualCardEditActivity). */
class VirtualCardEditViewModel(
    private val goodieService: GoodieService,
    private val eventBus: MotionScene<Any>
) : ViewModel() {

    private val disposables = DisposableBag()
    private val resultData = MutableLiveData<ResponseWrapper<BaseOutput>>()

    val result: LiveData<ResponseWrapper<BaseOutput>>
        get() = resultData

    fun update(cardId: String, cardName: String, cardNumber: String) {
        // Loading is set on the caller's thread before subscribing, so it comes before the success
        // or error value, which arrives on the main thread.
        resultData.value = ResponseWrapper.loading()
        disposables.add(
            Single.wrap(goodieService.updateVirtualCardData(UpdateVirtualCardDataInput(cardId, cardName, cardNumber)))
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe({ resultData.value = ResponseWrapper.success(it) }, { resultData.value = ResponseWrapper.error(it) })
        )
    }

    /** Tells the screens that show the card to load it again. */
    fun cardSaved(cardId: String) {
        eventBus.post(CardDataChangedEvent(cardId))
    }

    override fun onCleared() {
        // Clearing drops a pending request, so no result is set after the view model is gone.
        disposables.clear()
    }
}
