/*
 * Loads suggested shopping malls and publishes each stage as a loading, success or error state
 * through BaseViewModel's post methods. getSuggestedShoppingMalls takes the Widget emitted by
 * single(), fetches malls sized by that widget's page size, posts loading on subscribe, and then
 * posts the PaginatedList or the error. Each subscription is registered with addDisposable. Every
 * configuration change starts a new load.
 */
package o;

import java.util.List;

import o.setUseCompatPadding;
import pl.ixvenia.datasource.model.core.PaginatedList;
import pl.ixvenia.datasource.model.core.ShoppingMall;
import pl.ixvenia.datasource.model.core.Widget;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class ShoppingMallsSuggestionsViewModel extends BaseViewModel<List<? extends ShoppingMall>> {
    private final ShoppingMallRepository shoppingMallRepository;

    public ShoppingMallsSuggestionsViewModel(ShoppingMallRepository shoppingMallRepository) {
        this.shoppingMallRepository = shoppingMallRepository;
        // Tags the log line with this instance's hashCode, so lines from different instances can
        // be told apart.
        Logger.Companion.log("VIEWMODEL UNICORN: " + ShoppingMallsSuggestionsViewModel.class.getSimpleName() + ".init (" + hashCode() + ')');
    }

    @Override
    protected void onConfigurationChanged() {
        Logger.Companion.log("VIEWMODEL UNICORN: " + ShoppingMallsSuggestionsViewModel.class.getSimpleName() + ".onConfigurationChanged (" + hashCode() + ')');
        // Each call here builds and subscribes a new fetch chain.
        getSuggestedShoppingMalls();
    }

    public final void getSuggestedShoppingMalls() {
        Logger.Companion.log("VIEWMODEL UNICORN: " + ShoppingMallsSuggestionsViewModel.class.getSimpleName() + ".getSuggestedShoppingMalls (" + hashCode() + ')');
        ShoppingMallsSuggestionsViewModel viewModel = this;
        // The repository fetch starts only after single() emits a Widget. doOnSubscribe posts
        // loading as soon as the chain is subscribed, so observers see loading before any result
        // or error.
        Disposable disposable = single().flatMap(widget -> loadShoppingMalls(viewModel, widget))
                .onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) subscription -> onSubscribed(viewModel, subscription))
                .subscribe(list -> onShoppingMallsLoaded(viewModel, list), e -> onShoppingMallsError(viewModel, e));
        addDisposable(disposable);
    }

    private static final setUseCompatPadding loadShoppingMalls(ShoppingMallsSuggestionsViewModel viewModel, Widget widget) {
        // Only the page size is passed; mask 14 leaves the other arguments at their defaults
        return ShoppingMallRepository.fetchShoppingMalls$default(viewModel.shoppingMallRepository, widget.getPageSize(), 0, null, null, 14, null);
    }

    private static final void onSubscribed(ShoppingMallsSuggestionsViewModel viewModel, Disposable disposable) {
        viewModel.postLoading();
    }

    /**
     * The PaginatedList from the repository is posted unchanged as the success value.
     */
    private static final void onShoppingMallsLoaded(ShoppingMallsSuggestionsViewModel viewModel, PaginatedList paginatedList) {
        viewModel.postSuccess(paginatedList);
    }

    private static final void onShoppingMallsError(ShoppingMallsSuggestionsViewModel viewModel, Throwable error) {
        // Any failure in single() or the fetch ends here as an error state rather than being
        // thrown.
        viewModel.postError(error);
    }
}
