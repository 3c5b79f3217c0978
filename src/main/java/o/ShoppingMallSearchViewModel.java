package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import pl.ixvenia.datasource.model.core.PaginatedList;
import pl.ixvenia.datasource.model.core.ShoppingMall;

/**
 * The mall search: pages of the malls whose names hold the query, and the mall that the user picks, which becomes
 * the user's mall on the server (then the screen closes).
 */
public final class ShoppingMallSearchViewModel extends ViewModel {
    private static final int PAGE_SIZE = 20;

    private final ShoppingMallRepository repository;
    private final MutableLiveData<MallSearchState> state = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private String query = "";
    private int nextPage;
    private Runnable lastRequest = () -> { };

    public ShoppingMallSearchViewModel(ShoppingMallRepository repository) {
        this.repository = repository;
    }

    public LiveData<MallSearchState> getState() {
        return state;
    }

    /** A new query starts again at the first page. */
    public void search(String query) {
        this.query = query;
        this.nextPage = 0;
        loadPage();
    }

    public void loadNextPage() {
        loadPage();
    }

    public void retry() {
        lastRequest.run();
    }

    public void selectMall(String id) {
        lastRequest = () -> selectMall(id);
        state.setValue(new MallSearchState(MallSearchState.Status.LOADING, null));
        disposables.add(repository.markVisited(id).observeOn(AndroidSchedulers.mainThread()).subscribe(
                () -> state.setValue(new MallSearchState(MallSearchState.Status.CONTENT, new SelectMallViewState(null, false, true))),
                error -> state.setValue(new MallSearchState(MallSearchState.Status.ERROR, null))));
    }

    private void loadPage() {
        lastRequest = this::loadPage;
        int page = nextPage;
        state.setValue(new MallSearchState(MallSearchState.Status.LOADING, null));
        disposables.clear();
        disposables.add(repository.fetchMalls(PAGE_SIZE, page, query.isEmpty() ? null : query, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(malls -> onPage(page, malls), error -> state.setValue(new MallSearchState(MallSearchState.Status.ERROR, null))));
    }

    /** A later page is added to those shown (the view state's second flag), the first replaces them. */
    private void onPage(int page, PaginatedList<ShoppingMall> malls) {
        nextPage = page + 1;
        state.setValue(new MallSearchState(MallSearchState.Status.CONTENT, new SelectMallViewState(malls, page > 0, false)));
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
