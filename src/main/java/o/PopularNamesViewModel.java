/*
 * Backs a screen for shopping-list names through three independent flows: popular names, a
 * suggestion for typed text, and list creation. Each flow posts a loading wrapper, runs its
 * repository call on the io scheduler, observes the result on the main thread, and posts either a
 * success or an error wrapper to its own LiveData. The subscriptions are added to the inherited
 * disposables, and fetching a suggestion can also record the user as active once.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.shoppinglists.PopularSLNameModel;

public class PopularNamesViewModel extends ShoppingListBaseViewModel {

    private MutableLiveData<ResponseWrapper<String>> suggestions = new MutableLiveData<>();
    private MutableLiveData<ResponseWrapper<Boolean>> createResult = new MutableLiveData<>();

    private MutableLiveData<ResponseWrapper<List<PopularSLNameModel>>> popularNames = new MutableLiveData<>();


    void loadPopularNames() {
        // Loading is posted before the request starts, so observers see it ahead of any result.
        popularNames.postValue(ResponseWrapper.loading(null));

        disposables.add(
                repository
                        .getPopularNames()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> onPopularNamesLoaded(list), e -> onPopularNamesError(e))
        );
    }

    /**
     * Wraps the list in a success wrapper for observers of getPopularNames.
     */
    private void onPopularNamesLoaded(List response) throws Exception {
        popularNames.postValue(ResponseWrapper.success(response));
    }

    private void onPopularNamesError(Throwable e) throws Exception {
        popularNames.postValue(ResponseWrapper.error(e, null));
    }

    LiveData<ResponseWrapper<List<PopularSLNameModel>>> getPopularNames() {
        return popularNames;
    }

    void loadSuggestions(String seq) {
        suggestions.postValue(ResponseWrapper.loading(null));

        disposables.add(
                repository
                        .getSuggestion(seq)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(s -> markActive(s))
                        .subscribe(s -> onSuggestionsLoaded(s), e -> onSuggestionsError(e))
        );
    }

    private void markActive(String s) throws Exception {
        // Reports the user as active only once.
        if(!preferences.isShoppingListUserActive()){
            // The preference is set before the network call and whatever its outcome, so later
            // suggestions never send the call again.
            preferences.setShoppingListUserActive(true);

            api
                    .markShoppingListUserActive()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorComplete()
                    .subscribe();
        }
    }

    private void onSuggestionsLoaded(String s) throws Exception {
        suggestions.postValue(ResponseWrapper.success(s));
    }

    private void onSuggestionsError(Throwable e) throws Exception {
        suggestions.postValue(ResponseWrapper.error(e, null));
    }

    MutableLiveData<ResponseWrapper<String>> getSuggestions() {
        return suggestions;
    }

    void createList(String name, String code) {

        createResult.postValue(ResponseWrapper.loading(null));

        disposables.add(
                repository
                        .createShoppingList(code, name)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> onListCreated(), e -> onCreateError(e))
        );
    }

    private void onListCreated() throws Exception {
        // The repository call yields no value, so success is signalled by the constant true.
        createResult.postValue(ResponseWrapper.success(true));
    }

    private void onCreateError(Throwable e) throws Exception {
        createResult.postValue(ResponseWrapper.error(e, null));
    }

    MutableLiveData<ResponseWrapper<Boolean>> getCreateResult() {
        return createResult;
    }
}
