/*
 * Ignores modelClass and returns a new AddNewShoppingListViewModel each time; the unchecked cast
 * holds only when that class, or a supertype, is requested.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes AddNewShoppingListActivity's view model over the shopping list repository. */
public final class AddNewShoppingListViewModelFactory implements ViewModelProvider.Factory {
    private final ShoppingListRepository repository;

    public AddNewShoppingListViewModelFactory(ShoppingListRepository repository) {
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new AddNewShoppingListViewModel(repository);
    }
}
