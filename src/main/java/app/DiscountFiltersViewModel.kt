/*
 * Holds the state of the discount filter screen. Categories are fetched when the object is
 * constructed, and a chosen set of category ids becomes filter entries taken from those
 * categories. Each update copies the current state, or starts a new one if there is none, so
 * setting one field never clears the other.
 */
package app

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import pl.ixvenia.datasource.model.core.filters.DiscountFilters

class DiscountFiltersViewModel(
    private val categoriesUseCase: CategoriesUseCase
) : BaseViewModel<FilterState>() {

    init {
        loadCategories()
    }

    fun loadCategories() {
        categoriesUseCase.categories()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                updateCategories(data)
            }, { throwable ->
                onError(throwable)
            }).addDisposable()
    }

    fun applyCategoryFilter(items: Set<String>) {
        // Ids that are not among the loaded categories are dropped. For example, ids {"a","x"}
        // with categories a and b loaded give only a, and a call made before loading finishes
        // gives an empty set.
        val categories = currentState?.categories.orEmpty()
            .filter { items.contains(it.id) }
            .map { category ->
                DiscountFilters.Category(category.id, category.name)
            }.toSet()
        updateFilters(currentState?.filters?.copy(categories = categories) ?: DiscountFilters(categories))
    }

    fun setFilters(filters: DiscountFilters) {
        updateFilters(filters)
    }

    private fun updateCategories(categories: List<pl.ixvenia.datasource.model.core.Category>) {
        setState(currentState?.copy(categories = categories) ?: FilterState(categories = categories))
    }

    private fun updateFilters(filters: DiscountFilters) {
        setState(currentState?.copy(filters = filters) ?: FilterState(filters = filters))
    }
}
