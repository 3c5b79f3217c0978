package app;

import o.GiftCardPinUseCase;

/**
 * The debit card's PIN step: the PIN typed twice must match; a matching PIN goes to the bank (o.GiftCardPinUseCase,
 * encrypted) and the bank's answer ends the step or says why not.
 */
public final class GiftCardSetPinViewModel extends BaseViewModel<SetPinState> {
    private final GiftCardPinUseCase pinUseCase;

    public GiftCardSetPinViewModel(GiftCardPinUseCase pinUseCase) {
        this.pinUseCase = pinUseCase;
    }

    public void comparePins(String firstPin, String secondPin) {
        setState(new SetPinState.PinComparison(firstPin.equals(secondPin)));
    }

    public void setPin(String cardId, String pin) {
        setState(new SetPinState.Loading());
        disposables().add(io.reactivex.Single.wrap(pinUseCase.setPin(cardId, pin))
                .subscribe(output -> setState(output.isSuccessful() ? new SetPinState.Success() : new SetPinState.Failure(output)),
                        error -> setState(new SetPinState.RetryableError(error))));
    }
}
