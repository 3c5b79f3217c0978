package o

import app.DiscountsInteractor
import app.DiscountRepository
import pl.ixvenia.core.platform.interactor.UserInformationManager
import pl.ixvenia.datasource.model.core.Discount
import pl.ixvenia.datasource.model.core.filters.DiscountFilters
import pl.ixvenia.datasource.model.core.filters.DiscountOrder

/** What the discount list screen shows: its filters and order, the discounts loaded so far and how rows look. */
data class DiscountListScreenState(
    val filters: DiscountFilters,
    val order: DiscountOrder,
    val discounts: List<Discount>?,
    val showLike: Boolean,
    val fastRedirect: Boolean,
    val showDistance: Boolean
)

/**
 * The discount list screen's view model: pages of the repository's discounts for the chosen filters
 * and order; the state is loading, the list, or the error of the last load.
 */
class DiscountListViewModel(
    private val discountRepository: DiscountRepository,
    private val userInformationManager: UserInformationManager
) : BaseViewModel<DiscountListViewModel.UiState>() {

    sealed class UiState {
        object Loading : UiState()
        class Success(val state: DiscountListScreenState) : UiState()
        class Error(val error: Throwable) : UiState()

        fun handle(onLoading: () -> Unit, onSuccess: (DiscountListScreenState) -> Unit, onError: (Throwable) -> Unit) {
            when (this) {
                is Loading -> onLoading()
                is Success -> onSuccess(state)
                is Error -> onError(error)
            }
        }
    }

    private val discountLoader = DiscountsInteractor(disposables, discountRepository)
    private var filters: DiscountFilters = DiscountFilters.Empty
    private var order: DiscountOrder = DiscountOrder.Empty

    fun initialize(filters: DiscountFilters, order: DiscountOrder) {
        this.filters = filters
        this.order = order
    }

    /** Starts the list again from its first page of pageSize discounts. */
    fun loadPage(pageSize: Int) {
        setState(UiState.Loading)
        val filters = filters
        val order = order
        discountLoader.loadDiscounts(pageSize, filters, order, { discounts ->
            // a guest is sent to sign in from a discount that asks for it; likes are for signed-in users
            val guest = userInformationManager.isGuest
            setState(UiState.Success(DiscountListScreenState(filters, order, discounts, !guest, guest, filters.isFromNear)))
        }, { setState(UiState.Error(it)) })
    }

    /** The next page joins the list that the current load shows. */
    fun loadNext() {
        discountLoader.loadNextPage { }
    }

    /** A category of the header is switched on or off. */
    fun updateCategory(category: DiscountFilters.Category) {
        val categories = filters.categories
        filters = filters.copy(categories = if (category in categories) categories - category else categories + category)
    }

    fun setLiked(discountId: String, liked: Boolean) {
        discountLoader.likeDiscount(discountId, liked)
    }

    fun setFilters(filters: DiscountFilters) {
        this.filters = filters
    }

    fun setOrder(order: DiscountOrder) {
        this.order = order
    }
}
