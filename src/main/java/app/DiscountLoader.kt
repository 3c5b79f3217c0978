package app

import o.CardViewApi17Impl
import o.DisposableBag
import o.setMinWidthHeightInternal
import pl.ixvenia.datasource.model.core.Discount
import pl.ixvenia.datasource.model.core.filters.DiscountFilters
import pl.ixvenia.datasource.model.core.filters.DiscountOrder

/**
 * Loads a discount list's pages from the repository for a view model; its subscriptions go to the
 * view model's bag, and answers come on the main thread.
 */
class DiscountLoader(
    private val subscriptions: DisposableBag,
    private val discountRepository: DiscountRepository
) {
    private var pageLoad: CardViewApi17Impl? = null

    /** A new page request ends the previous one, so lists of old filters don't arrive late. */
    fun loadPage(
        page: Int,
        filters: DiscountFilters,
        order: DiscountOrder,
        onNext: (List<Discount>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        pageLoad?.dispose()
        pageLoad = discountRepository.getDiscounts(page, filters, order)
            .observeOn(setMinWidthHeightInternal.onNavigationEvent())
            .subscribe({ onNext(it) }, { onError(it) })
            .also { subscriptions.add(it) }
    }

    /** Clears the loaded discounts; onCleared runs once they are gone. */
    fun refresh(onCleared: () -> Unit) {
        subscriptions.add(
            discountRepository.clearDiscounts()
                .observeOn(setMinWidthHeightInternal.onNavigationEvent())
                .subscribe({ onCleared() }, { })
        )
    }

    /** Sets or clears a discount's mark (by id) in the repository. */
    fun updateDiscount(discountId: String, marked: Boolean) {
        subscriptions.add(discountRepository.markDiscount(discountId, marked).subscribe({ }, { }))
    }
}
