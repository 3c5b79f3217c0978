/*
 * Loads special events together with an ad request and publishes the combined result as the base
 * view-model state and as a LoadResultState on items. The constructor ties items to the loading
 * signal and then starts the first load. getSpecialEvents zips the repository's events with a
 * freshly made ad request, observes on the main thread, and sends subscription to showLoading,
 * failure to showError and success to showData. refresh reruns that whole load.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.List;

public final class SpecialEventsViewModel extends BaseViewModel<SpecialEventsData> implements ItemsLiveDataProvider {
    private final SpecialEventsRepository repository;
    private final AdRequestProvider sourceProvider;
    /** The load's states for the widget: loading while a load runs, then its content or its error. */
    private final MediatorLiveData<LoadResultState> items = new MediatorLiveData<>();

    public SpecialEventsViewModel(SpecialEventsRepository repository, AdRequestProvider sourceProvider) {
        NullChecks.requireParameter(repository, "");
        NullChecks.requireParameter(sourceProvider, "");
        this.repository = repository;
        this.sourceProvider = sourceProvider;
        // Only a change to true emits here, with both fields null; a change to false leaves items
        // as it is, since the data or error state comes from showData or showError.
        items.addSource(getLoading(), loading -> {
            if (loading) {
                items.setValue(new LoadResultState(null, null));
            }
        });
        AppLog.INSTANCE.debug("VIEWMODEL UNICORN: " + SpecialEventsViewModel.class.getSimpleName() + ".init (" + hashCode() + ")");
        getSpecialEvents();
    }

    public final void getSpecialEvents() {
        AppLog.INSTANCE.debug("VIEWMODEL UNICORN: " + SpecialEventsViewModel.class.getSimpleName() + ".getSpecialEvents (" + hashCode() + ")");
        DeferredResult events = this.repository.fetchEvents(Filters.of(EventFilter.ALL_FILTER));
        // The factory is invoked on every load, so each refresh gets a new ad request.
        DeferredResult adRequest = (DeferredResult) this.sourceProvider.requestFactory().invoke(null);
        ZipOperators motion = ZipOperators.INSTANCE;
        // The combiner turns the two results into one ResultPair of events list and ad request.
        DeferredResult combined = DeferredResult.zip(events, adRequest, new SpecialEventsViewModel$Combiner());
        NullChecks.requireResult(combined, "");
        SpecialEventsViewModel text = this;
        // doOnSubscribe shows loading as soon as the load starts, before either result arrives.
        SubscriptionHandle subscription = combined.observeOn(UiSchedulers.mainThread()).doOnSubscribe((ValueConsumer<SubscriptionHandle>) value -> {
            onSuccess(text, value);
        }).doOnError(error -> {
            onError(text, (Throwable) error);
        }).doOnSuccess(pair -> {
            onResult(text, (ResultPair) pair);
        }).subscribe((ValueConsumer<Object>) pair -> {
        }, (ValueConsumer<Throwable>) error -> {
            // Already shown through doOnError above.
        });
        NullChecks.requireValue(subscription, "");
        // Each load adds its own subscription, so repeated refreshes keep adding handles to the
        // base class.
        addSubscription(subscription);
    }

    private static final void onSuccess(SpecialEventsViewModel specialEventsViewModel, SubscriptionHandle subscriptionHandle) {
        NullChecks.requireParameter(specialEventsViewModel, "");
        specialEventsViewModel.showLoading();
    }

    private static final void onError(SpecialEventsViewModel specialEventsViewModel, Throwable th) {
        NullChecks.requireParameter(specialEventsViewModel, "");
        NullChecks.requireValue((Object) th, "");
        specialEventsViewModel.showError(th);
    }

    private static final void onResult(SpecialEventsViewModel specialEventsViewModel, ResultPair pair) {
        NullChecks.requireParameter(specialEventsViewModel, "");
        Object first = pair.getFirst();
        NullChecks.requireValue(first, "");
        List list = (List) first;
        Object second = pair.getSecond();
        NullChecks.requireValue(second, "");
        specialEventsViewModel.showData(new SpecialEventsData(list, (AdManagerAdRequest) second));
    }

    @Override
    public final LiveData<LoadResultState> getItemsLiveData() {
        return items;
    }

    /** Loads the events again (the widget's retry button). */
    public final void refresh() {
        getSpecialEvents();
    }

    private void addSubscription(SubscriptionHandle subscription) {
        addDisposable(subscription);
    }

    private void showData(SpecialEventsData data) {
        setState(data);
        // The base state is set first, then items gets the same data with a null error.
        items.setValue(new LoadResultState(data, null));
    }

    private void showError(Throwable error) {
        handleError(error);
        // The error goes to the base handler and also to items, with null data.
        items.setValue(new LoadResultState(null, error));
    }
}
