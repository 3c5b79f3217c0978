/*
 * Each load call first posts LOADING on navigationState, then maps one card lookup from the
 * WalletCardsProvider to a CardLookupResult and posts it as a Task, or any failure as an Error.
 * Subscriptions collect in disposables and end in onCleared.
 */
package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import o.CardLookupResult;
import o.WalletCardsProvider;

/**
 * Looks up the user's card of a loyalty program and tells the router where to go: for a
 * registration, the registered card or else the registration; for details, the card in the wallet
 * or else the program's landing page.
 */
public final class LoyaltyCardRouterViewModel extends ViewModel {
    private final WalletCardsProvider cardsProvider;
    private final MutableLiveData<NavigationState> navigationState = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LoyaltyCardRouterViewModel(WalletCardsProvider cardsProvider) {
        this.cardsProvider = cardsProvider;
    }

    public final LiveData<NavigationState> getNavigationState() {
        return navigationState;
    }

    public final void loadForRegistration(String programId) {
        // A registered card passes on its id and card types; otherwise only the program id goes
        // on.
        load(Single.wrap(cardsProvider.searchCards(programId)).map(card -> card.isRegistered()
                ? new CardLookupResult.HasCardRegistered(programId, card.getCardId(), card.getCardTypes())
                : new CardLookupResult.NoCardRegistered(programId)));
    }

    public final void loadForDetails(String programId) {
        // A null card value means the wallet holds no card for the program.
        load(Single.wrap(cardsProvider.findProgramCard(programId)).map(card -> card.getValue() != null
                ? new CardLookupResult.CardFound(programId, card.getValue())
                : new CardLookupResult.CardNotFound(programId)));
    }

    private void load(Single<CardLookupResult> lookup) {
        // setValue needs the main thread, so load must be called from it; LOADING is posted before
        // subscribing, so it always precedes the result.
        navigationState.setValue(NavigationState.LOADING);
        // Only observeOn is applied, so the lookup runs wherever the provider's source runs, and
        // the result is delivered on the main thread.
        disposables.add(lookup.observeOn(AndroidSchedulers.mainThread()).subscribe(
                task -> navigationState.setValue(new NavigationState.Task(task)),
                error -> navigationState.setValue(new NavigationState.Error(error))));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
