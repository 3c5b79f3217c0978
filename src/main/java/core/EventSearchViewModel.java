/*
 * Holds a search screen's state as LocationCompat values, each update replacing the whole state.
 * The constructor publishes an initial state and subscribes to the repository's string stream,
 * copying each value into the state. search and refresh both need setQuery to have been called
 * first. Each starts a repository request and shows loading when subscribed. On the main thread it
 * then either builds a new state from the output or passes the error to handleError and logs it.
 * Every subscription is registered through addDisposable.
 */
package core;

import java.util.List;

import o.CardViewApi17Impl;
import o.DataBindingUtil;
import o.FingerprintManagerCompat$AuthenticationResult;
import o.LocationCompat;
import pl.ixvenia.datasource.model.response.ResultStatus;
import pl.ixvenia.datasource.model.legacy.output.ValidationError;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.output.CommonServiceOutput;
import o.UiSchedulers;
import o.ValueConsumer;

public final class EventSearchViewModel extends StateViewModel<LocationCompat> {
    /**
     * Set only by setQuery; search and refresh pass it to the repository and call
     * Checks.throwUninitialized while it is still null.
     */
    private String query;
    private final FingerprintManagerCompat$AuthenticationResult repository;

    public EventSearchViewModel(FingerprintManagerCompat$AuthenticationResult repository) {
        super();
        Checks.checkParameterNotNull((Object) repository, "");
        this.repository = repository;
        // The trailing int marks the constructor arguments left at their defaults
        setState(new LocationCompat(null, false, null, 7, null));
        // observeOn moves delivery to the main thread, so setState runs there.
        CardViewApi17Impl subscribe = repository.ICustomTabsCallback().observeOn(UiSchedulers.mainThread())
                .subscribe(value -> onQueryUpdated(this, value));
        Checks.checkValueNotNull((Object) subscribe, "");
        addDisposable(subscribe);
    }

    private static final void onQueryUpdated(EventSearchViewModel viewModel, String value) {
        Checks.checkParameterNotNull((Object) viewModel, "");
        Checks.checkValueNotNull((Object) value, "");
        LocationCompat state = viewModel.getState();
        // Puts the incoming string first and carries over the previous state's
        // extraCallbackWithResult value, or null when no state exists yet.
        viewModel.setState(new LocationCompat(value, false, state == null ? null : state.extraCallbackWithResult(), 2, null));
    }

    public final void setQuery(String value) {
        Checks.checkParameterNotNull((Object) value, "");
        this.query = value;
    }

    public final void search(String text) {
        Checks.checkParameterNotNull((Object) text, "");
        FingerprintManagerCompat$AuthenticationResult repository = this.repository;
        String currentQuery = this.query;
        if (currentQuery == null) {
            Checks.throwUninitialized("");
            currentQuery = null;
        }
        // doOnSubscribe sits before observeOn, so showLoading runs on the thread calling search
        // before the request proceeds; only the result and error callbacks are moved to the main
        // thread.
        CardViewApi17Impl subscribe = repository.extraCallbackWithResult(currentQuery, text)
                .doOnSubscribe((ValueConsumer<CardViewApi17Impl>) disposable -> onSearchStarted(this, disposable))
                .observeOn(UiSchedulers.mainThread())
                .subscribe(output -> onSearchResult(this, output), error -> onSearchError(this, error));
        Checks.checkValueNotNull((Object) subscribe, "");
        addDisposable(subscribe);
    }

    private static final void onSearchStarted(EventSearchViewModel viewModel, CardViewApi17Impl disposable) {
        Checks.checkParameterNotNull((Object) viewModel, "");
        viewModel.showLoading();
    }

    private static final void onSearchResult(EventSearchViewModel viewModel, BaseOutput baseOutput) {
        Checks.checkParameterNotNull((Object) viewModel, "");
        // The success flag is kept together with the message of the first validation error; a null
        // at any step from output to common service output, result status or error list yields a
        // null message instead of an exception.
        boolean isSuccessful = baseOutput.isSuccessful();
        CommonServiceOutput commonServiceOutput = baseOutput.getCommonServiceOutput();
        List<ValidationError> validationErrors = null;
        if (commonServiceOutput != null) {
            ResultStatus resultStatus = commonServiceOutput.getResultStatus();
            if (resultStatus != null) {
                validationErrors = resultStatus.getValidationErrors();
            }
        }
        // firstOrNull keeps only the first entry: an output with two validation errors shows just
        // the first one's message.
        ValidationError validationError = CollectionUtils.firstOrNull(validationErrors == null
                ? CollectionUtils.emptyList() : validationErrors);
        String message = validationError == null ? null : validationError.getMessage();
        viewModel.setState(new LocationCompat(null, isSuccessful, message, 1, null));
    }

    private static final void onSearchError(EventSearchViewModel viewModel, Throwable error) {
        Checks.checkParameterNotNull((Object) viewModel, "");
        Checks.checkValueNotNull((Object) error, "");
        // handleError receives the error before it is logged; the state is not replaced on this
        // path.
        viewModel.handleError(error);
        DataBindingUtil.onNavigationEvent.logException(error);
    }

    public final void refresh() {
        FingerprintManagerCompat$AuthenticationResult repository = this.repository;
        String currentQuery = this.query;
        if (currentQuery == null) {
            Checks.throwUninitialized("");
            currentQuery = null;
        }
        // Unlike search, refresh sends only the stored query, with the same loading, main-thread
        // and disposal handling.
        CardViewApi17Impl subscribe = repository.ICustomTabsCallback(currentQuery)
                .doOnSubscribe((ValueConsumer<CardViewApi17Impl>) disposable -> onRefreshStarted(this, disposable))
                .observeOn(UiSchedulers.mainThread())
                .subscribe(output -> onRefreshResult(this, output), error -> onRefreshError(this, error));
        Checks.checkValueNotNull((Object) subscribe, "");
        addDisposable(subscribe);
    }

    private static final void onRefreshStarted(EventSearchViewModel viewModel, CardViewApi17Impl disposable) {
        Checks.checkParameterNotNull((Object) viewModel, "");
        viewModel.showLoading();
    }

    private static final void onRefreshResult(EventSearchViewModel viewModel, BaseOutput baseOutput) {
        Checks.checkParameterNotNull((Object) viewModel, "");
        // A refresh result keeps only the output's error message and does not read its success
        // flag.
        viewModel.setState(new LocationCompat(null, false, baseOutput.getErrorMessage(), 3, null));
    }

    private static final void onRefreshError(EventSearchViewModel viewModel, Throwable error) {
        Checks.checkParameterNotNull((Object) viewModel, "");
        Checks.checkValueNotNull((Object) error, "");
        viewModel.handleError(error);
        DataBindingUtil.onNavigationEvent.logException(error);
    }
}
