/*
 * Runs card activation for a code and exposes the outcome as view state, starting from a loading
 * wrapper. `activateCard` subscribes to the use case, moves results to the main thread, and each
 * emitted wrapper replaces the one held in the current state.
 */
package o

import pl.ixvenia.datasource.model.ResponseWrapper
import pl.ixvenia.datasource.model.response.giftcard.CardDataToActivationOutput

class CardActivationViewModel(private val useCase: ActivateCardUseCase) : app.StateViewModel<CardClaimViewState>() {

    override fun initialState(): CardClaimViewState {
        return createLoadingState()
    }

    protected fun createLoadingState(): CardClaimViewState {
        // The first state holds a loading wrapper, so the screen begins in its loading
        // presentation before any activation call.
        val emptyList = ResponseWrapper.loading<CardDataToActivationOutput>()
        return CardClaimViewState(emptyList)
    }

    fun activateCard(code: String) {
        disposables.add(useCase.activate(code)
                .observeOn(UiSchedulers.mainThread())
                .subscribe(::handleResult))
    }

    private fun handleResult(wrapper: ResponseWrapper<CardDataToActivationOutput>) {
        // Each emission replaces the state's wrapper, so a later result overwrites an earlier one.
        pushPosition { it.copy(wrapper) }
    }

}
