/*
 * Holds the event-list screen state in LiveData, starting from an initial ViewState. load()
 * fetches events from the repository and observes them on the Android main thread. On success it
 * stores the list with an emptiness flag, and on failure it stores the error's localized message;
 * both build on a copy of the current state. Each subscription joins a shared collection that
 * onCleared passes to extraCallback before the ViewModel is cleared.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EventListViewModel
extends ViewModel {
    private final EventRepository repository;
    private final getCardView disposables;
    private final MutableLiveData<ViewState> state;

    public EventListViewModel(EventRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "");
        this.repository = repository;
        this.disposables = new getCardView();
        MutableLiveData<ViewState> mutableLiveData = new MutableLiveData<ViewState>();
        // Mask 7 sets all three leading fields from the constructor's defaults, so state holds a
        // value before any load, which currentState relies on.
        mutableLiveData.setValue(new ViewState(null, false, null, 7, null));
        this.state = mutableLiveData;
    }

    public final LiveData<ViewState> getState() {
        return this.state;
    }

    public final void load() {
        EventListViewModel eventListViewModel = this;
        // Both callbacks run on the main thread, so they can call setValue directly instead of
        // postValue.
        CardViewApi17Impl disposable = this.repository.getEvents().onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).extraCallback(list -> EventListViewModel.onEventsLoaded(eventListViewModel, list), e -> EventListViewModel.onEventsFailed(eventListViewModel, e));
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        RxExtensions.addTo(disposable, this.disposables);
    }

    private static final void onEventsLoaded(EventListViewModel viewModel, List list) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        MutableLiveData<ViewState> mutableLiveData = viewModel.state;
        ViewState current = viewModel.currentState();
        Intrinsics.checkNotNullExpressionValue(list, "");
        // Mask 4 keeps the third field from the current state and replaces only the list and the
        // empty flag; an empty list sets the flag to true.
        mutableLiveData.setValue(ViewState.copy$default(current, list, list.isEmpty(), null, 4, null));
    }

    private static final void onEventsFailed(EventListViewModel viewModel, Throwable e) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        MutableLiveData<ViewState> mutableLiveData = viewModel.state;
        ViewState current = viewModel.currentState();
        // Mask 3 keeps the list and the flag from the current state, so the old events stay while
        // the message is set.
        mutableLiveData.setValue(ViewState.copy$default(current, null, false, e.getLocalizedMessage(), 3, null));
    }

    private final ViewState currentState() {
        Object v = this.state.getValue();
        // Throws if state has no value, which the constructor's initial setValue prevents unless
        // null is stored later.
        Intrinsics.checkNotNull(v);
        Intrinsics.checkNotNullExpressionValue(v, "");
        return (ViewState)v;
    }

    @Override
    public void onCleared() {
        // Runs extraCallback on the collection holding every load subscription before the
        // superclass clears.
        this.disposables.extraCallback();
        super.onCleared();
    }
}
