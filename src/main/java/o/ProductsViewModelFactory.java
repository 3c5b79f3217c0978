/*
 * Builds a ProductsViewModel over the given repository for a ViewModelProvider.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the add-products screen's ProductsViewModel over the shopping list repository. */
public final class ProductsViewModelFactory implements ViewModelProvider.Factory {
    private final ShoppingListRepository repository;

    public ProductsViewModelFactory(ShoppingListRepository repository) {
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not checked, so every request gets a ProductsViewModel whatever class was
        // asked for.
        return (T) new ProductsViewModel(repository);
    }
}
