/*
 * Holds the state of the programme list for its screen. getAvailableVirtualProgramList sets a
 * loading wrapper, then each wrapper the provider emits, on the main thread. onCleared drops any
 * load still running.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.cardvirtualization.AvailableVirtualProgramsOutput;

/** The predefined virtual-card programmes that the account may add (AvailableVirtualProgramsActivity). */
public final class AvailableVirtualProgramsViewModel extends ViewModel {
    private final PredefinedVirtualProgramsProvider provider;
    /**
     * Observers see the loading wrapper first, then the provider's wrapper.
     */
    private final MutableLiveData<ResponseWrapper<AvailableVirtualProgramsOutput>> state = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AvailableVirtualProgramsViewModel(PredefinedVirtualProgramsProvider provider) {
        this.provider = provider;
    }

    public LiveData<ResponseWrapper<AvailableVirtualProgramsOutput>> getState() {
        return state;
    }

    /** Loading first, then the programmes or the error. */
    public void getAvailableVirtualProgramList() {
        // setValue must run on the main thread, so this method must be called from there.
        state.setValue(ResponseWrapper.loading());
        // Each value the provider emits is set unchanged.
        disposables.add(provider.loadPredefinedPrograms().observeOn(UiSchedulers.mainThread()).subscribe(state::setValue));
    }

    @Override
    protected void onCleared() {
        // clear() disposes the running loads but, unlike dispose(), leaves the container able to
        // take new ones.
        disposables.clear();
    }
}
