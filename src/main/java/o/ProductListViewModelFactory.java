/*
 * Creates the shopping list's ProductListViewModel, handing it the repository and service given
 * here.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import pl.ixvenia.datasource.repository.GoodieService;

/** Makes ShoppingListActivity's ProductListViewModel over the shopping list repository and the API. */
public final class ProductListViewModelFactory implements ViewModelProvider.Factory {
    private final ShoppingListRepository repository;
    private final GoodieService service;

    public ProductListViewModelFactory(ShoppingListRepository repository, GoodieService service) {
        this.repository = repository;
        this.service = service;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Ignores modelClass and always builds a ProductListViewModel, so the cast holds only for
        // that class.
        return (T) new ProductListViewModel(repository, service);
    }
}
