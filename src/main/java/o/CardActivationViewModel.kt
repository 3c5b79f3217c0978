package o

import pl.ixvenia.datasource.model.ResponseWrapper
import pl.ixvenia.datasource.model.response.giftcard.CardDataToActivationOutput

class CardActivationViewModel(private val useCase: ActivateCardUseCase) : BaseViewModel<CardActivationState>() {

    override fun initialState(): CardActivationState {
        return createLoadingState()
    }

    protected fun createLoadingState(): CardActivationState {
        // The state stays loading until activateCard delivers a result.
        val emptyList = ResponseWrapper.loading<CardDataToActivationOutput>()
        return CardActivationState(emptyList)
    }

    fun activateCard(code: String) {
        // Results are handled on the main thread, and the subscription is kept in disposables.
        disposables add useCase.activate(code)
                .observeOn(UiSchedulers.mainThread())
                .subscribe(::handleResult)
    }

    private fun handleResult(wrapper: ResponseWrapper<CardDataToActivationOutput>) {
        updateState { withResult(wrapper) }
    }

}
