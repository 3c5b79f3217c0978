package app

import pl.ixvenia.datasource.model.core.Discount
import pl.ixvenia.datasource.model.core.filters.DiscountFilters
import pl.ixvenia.datasource.model.core.filters.DiscountOrder

class DiscountListViewModel(
    private val discountRepository: DiscountRepository,
    private val userStateProvider: UserStateProvider
) : BaseViewModel<DiscountState>() {

    private val discountLoader = DiscountsInteractor(disposables(), discountRepository)

    /**
     * Falls back to empty filters until a state exists.
     */
    private val currentFilters: DiscountFilters
        get() = currentState()?.filters ?: DiscountFilters.Empty

    private val currentOrder: DiscountOrder
        get() = currentState()?.order ?: DiscountOrder.Empty

    fun onCategoryClicked(category: DiscountFilters.Category) {
        // Only the categories change; every other filter is carried over from the current state.
        onFiltersChanged(currentFilters.copy(
            categories = toggleCategory(currentFilters.categories, category)))
    }

    fun onFiltersChanged(filters: DiscountFilters) {
        applyFiltersAndOrder(
            discountFilters = filters,
            order = currentOrder
        )
    }

    fun onOrderChanged(order: DiscountOrder) {
        applyFiltersAndOrder(
            discountFilters = currentFilters,
            order = order
        )
    }

    fun applyFiltersAndOrder(
        discountFilters: DiscountFilters,
        order: DiscountOrder
    ) {
        // Drops the loaded list and resets the flags but keeps the rest of the state, so results
        // from the old filters or order are not shown while the next load runs.
        updateState(
            (currentState() ?: DiscountState())
                .copy(
                    discounts = null,
                    filters = discountFilters,
                    order = order,
                    showCashbackInfo = false,
                    isLoading = false,
                    isError = false
                )
        )
    }

    private fun onNextDiscounts(discounts: List<Discount>) {
        // The state is updated only when safeLet yields a value; otherwise the fall-back below
        // reports an error.
        safeLet(
            userStateProvider.user(),
            userStateProvider.isLoading(),
            userStateProvider.isError()
        ) { user, isLoading, isError ->
            val state = currentState() ?: DiscountState()
            updateState(
                state.copy(
                    discounts = discounts,
                    // shown while the user has no cashback or no affiliate transaction yet
                    showCashbackInfo = user.cashback == null || user.cashback?.hasAnyAffiliateTransaction == false,
                    isLoading = isLoading,
                    isError = isError
                )
            )
        }
            // handle EMPTY USER
            ?: toError(Exception("EMPTY USER: user is null in DiscountListViewModel!"))
    }

    fun loadDiscounts(position: Int) {
        // Runs on every page request, not just the first one.
        markDiscountAsRead()
        discountLoader.loadDiscounts(
            position,
            currentFilters,
            currentOrder,
            ::onNextDiscounts,
            ::toError
        )
    }

    fun reload() {
        discountLoader.loadNextPage {
            // When no page is left, the current state is published again, or a default one if
            // none exists.
            updateState(currentState() ?: DiscountState())
        }
    }

    fun updateVisibility(position: String, isVisible: Boolean) {
        discountLoader.likeDiscount(position, isVisible)
    }

    /** What a widget lists: its filters, order and how many discounts it shows. */
    data class Query(val filters: DiscountFilters, val order: DiscountOrder, val pageSize: Int)

    /** How many discounts the list shows (the widget's page size). */
    var pageSize: Int = 0
        private set

    fun load(query: Query) {
        pageSize = query.pageSize
        applyFiltersAndOrder(query.filters, query.order)
    }

    private fun currentState(): DiscountState? = state.value

    private fun updateState(state: DiscountState) = setState(state)

    private fun toError(error: Throwable) = handleError(error)

    private fun toggleCategory(categories: Set<DiscountFilters.Category>, category: DiscountFilters.Category) =
        if (category in categories) categories - category else categories + category

    /** The discounts shown so far are no longer new. */
    private fun markDiscountAsRead() {
        val state = currentState() ?: return
        state.discounts?.let { shown -> updateState(state.copy(discounts = shown.map { it.copy(isNew = false) })) }
    }
}
