package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import common.SpecialEventDetailsViewState;

/** One special event's details for SpecialEventDetailsActivity: loading, then the event or an error message. */
public final class SpecialEventViewModel extends ViewModel {
    private final SpecialEventsDataSource dataSource;
    private final MutableLiveData<SpecialEventDetailsViewState> state = new MutableLiveData<>(new SpecialEventDetailsViewState());
    private final DisposableBag disposables = new DisposableBag();

    public SpecialEventViewModel(SpecialEventsDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public final LiveData<SpecialEventDetailsViewState> getState() {
        return state;
    }

    public final void loadSpecialEvent(String specialEventId) {
        state.setValue(new SpecialEventDetailsViewState(null, true, null));
        disposables.add(dataSource.getSpecialEventDetails(specialEventId)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(detail -> state.setValue(new SpecialEventDetailsViewState(detail, false, null)),
                        error -> state.setValue(new SpecialEventDetailsViewState(null, false, pl.ixvenia.prd.R.string.special_event_load_error))));
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
