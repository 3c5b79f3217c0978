/*
 * ViewModelProvider factory that builds a ShoppingListViewModel from the repository and service
 * given at construction.
 */
package o;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import pl.ixvenia.datasource.repository.GoodieService;

/** Makes the shopping-list tab's o.ShoppingListViewModel over the shopping-list repository and the app's service. */
public final class ShoppingListViewModelFactory implements ViewModelProvider.Factory {
    private final ShoppingListRepository repository;
    private final GoodieService service;

    public ShoppingListViewModelFactory(ShoppingListRepository repository, GoodieService service) {
        this.repository = repository;
        this.service = service;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A new ShoppingListViewModel is built whatever class is asked for. The cast throws
        // ClassCastException unless modelClass is that class or one of its supertypes.
        return modelClass.cast(new ShoppingListViewModel(repository, service));
    }
}
