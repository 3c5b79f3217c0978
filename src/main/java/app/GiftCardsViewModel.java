/*
 * Loads the gift card list from the card repository and exposes it as view state. loadGiftCards
 * drives state through side-effect hooks: loading when subscribed, failure on error, and a
 * GiftCardListWidgetViewState holding the list on success. A configuration change starts the load
 * again.
 */
package app;

import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class GiftCardsViewModel extends BaseViewModel<GiftCardListWidgetViewState> {
    private final o.CardRepository repository;

    public GiftCardsViewModel(o.CardRepository repository) {
        super();
        Checks.checkNotNullParameter(repository, "");
        this.repository = repository;
        AppLog.instance.log("VIEWMODEL UNICORN: " + GiftCardsViewModel.class.getSimpleName() + ".init (" + hashCode() + ")");
    }

    public final void loadGiftCards() {
        AppLog.instance.log("VIEWMODEL UNICORN: " + GiftCardsViewModel.class.getSimpleName() + ".getListOfGiftCards (" + hashCode() + ")");
        // Runs on the io scheduler. The doOn hooks already push every outcome into view state, so
        // both subscribe callbacks are empty. The error consumer still keeps the error from
        // reaching the global RxJava handler.
        Disposable disposable = repository.getGiftCards()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> onSubscribed(this, subscription))
                .doOnError(e -> onError(this, e))
                .doOnSuccess(list -> onList(this, list))
                .subscribe(list -> { }, e -> { });
        Checks.checkNotNullExpressionValue(disposable, "");
        // Kept with the view model's disposables so the request can be disposed together with
        // them.
        addDisposable(disposable);
    }

    private static final void onSubscribed(GiftCardsViewModel viewModel, Disposable disposable) {
        Checks.checkNotNullParameter(viewModel, "");
        viewModel.onLoading();
    }

    private static final void onError(GiftCardsViewModel viewModel, Throwable throwable) {
        Checks.checkNotNullParameter(viewModel, "");
        Checks.checkNotNullExpressionValue(throwable, "");
        viewModel.onFailure(throwable);
    }

    private static final void onList(GiftCardsViewModel viewModel, List list) {
        Checks.checkNotNullParameter(viewModel, "");
        Checks.checkNotNullExpressionValue(list, "");
        viewModel.postValue(new GiftCardListWidgetViewState(list));
    }

    @Override
    protected void onConfigurationChanged() {
        AppLog.instance.log("VIEWMODEL UNICORN: " + GiftCardsViewModel.class.getSimpleName() + ".onConfigurationChanged (" + hashCode() + ")");
        loadGiftCards();
    }
}
