/*
 * Keeps the chosen filters and the cached categories side by side. The first successful load maps
 * and caches the categories, so later init calls and selectCategories work without another
 * request. Each published state pairs the current filters with those categories.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import pl.ixvenia.datasource.model.core.Category
import pl.ixvenia.datasource.model.core.filters.DiscountFilters

/**
 * The discount filters screen's view model: the categories come from the repository; the chosen ones
 * replace the categories of the filters that the screen opened with.
 */
class DiscountFilterViewModel(private val categoriesRepository: CategoriesRepository) : ViewModel() {

    private val stateData = MutableLiveData<LoadResult<DiscountFilterState>>()
    val state: LiveData<LoadResult<DiscountFilterState>> get() = stateData

    private val disposables = DisposableBag()
    private var filters: DiscountFilters = DiscountFilters.Empty
    private var categories: List<Category>? = null

    fun init(filters: DiscountFilters) {
        this.filters = filters
        // Once categories are cached, init publishes at once with the new filters and makes no
        // request.
        categories?.let { publish(it) } ?: load()
    }

    fun retry() = load()

    fun selectCategories(ids: Set<String>) {
        // Before the first successful load there is nothing to choose from, so the call is
        // ignored.
        val categories = categories ?: return
        // Only ids found among the loaded categories are kept, and ids with no match are dropped.
        // For example, ids {a, x} against loaded [a, b] give {a}, and an empty set clears the
        // filter.
        filters = filters.copy(categories = categories.filter { it.id in ids }.map { DiscountFilters.Category(it.id, it.name) }.toSet())
        publish(categories)
    }

    private fun load() {
        stateData.value = LoadResult(true, null, null)
        // A missing thumbnail becomes an empty string. On failure the cache is left alone, so
        // retry requests again.
        disposables.add(categoriesRepository.getCategories()
            .onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ output -> publish(output.data.map { Category(it.id, it.name, it.thumbnail.orEmpty()) }.also { categories = it }) }, { stateData.value = LoadResult(false, null, it) }))
    }

    private fun publish(categories: List<Category>) {
        stateData.value = LoadResult(false, DiscountFilterState(filters, categories), null)
    }

    override fun onCleared() = disposables.dispose()
}
