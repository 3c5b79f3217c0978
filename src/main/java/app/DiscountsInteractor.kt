/*
 * Loads discounts through the repository and passes the results back on the main thread.
 * loadDiscounts opens a stream, loadNextPage asks the repository for more, and likeDiscount marks
 * an item. Every subscription goes into the shared bag, and only the discount stream is also kept
 * in a field so that a new load can cancel the old one. A NoSuchElementException from the
 * next-page request means there are no more pages, not a failure.
 */
package app

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import o.DisposableBag
import o.addTo
import java.util.NoSuchElementException
import pl.ixvenia.datasource.model.core.Discount
import pl.ixvenia.datasource.model.core.filters.DiscountFilters
import pl.ixvenia.datasource.model.core.filters.DiscountOrder
import timber.log.Timber

class DiscountsInteractor(
    private val disposables: DisposableBag,
    private val discountRepository: DiscountRepository
) {
    /**
     * The current discount stream subscription, replaced on each loadDiscounts call.
     */
    private var disposable: Disposable? = null

    fun loadDiscounts(
        productsType: Int,
        filters: DiscountFilters,
        sort: DiscountOrder,
        onSuccess: (List<Discount>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Cancels the previous stream so that results for older filters or sort order never reach
        // the new callbacks.
        disposable?.dispose()

        disposable = discountRepository.getDiscounts(productsType, filters, sort)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { discountsPage ->
                    onDiscountsLoaded(onSuccess, discountsPage)
                },
                { e ->
                    onDiscountsError(onError, e)
                },
                {
                    onDiscountsCompleted()
                }
            )

        // Also added to the shared bag, so clearing the bag stops the stream.
        disposables.add(disposable!!)
    }

    private fun onDiscountsLoaded(onSuccess: (List<Discount>) -> Unit, discountsPage: List<Discount>) {
        Timber.d("Discount stream value: $discountsPage")
        onSuccess(discountsPage)
    }

    private fun onDiscountsError(onError: (Throwable) -> Unit, e: Throwable) {
        Timber.w(e, "Discount stream error")
        ErrorReporter.report(e)
        onError(e)
    }

    private fun onDiscountsCompleted() {
        Timber.d("Discount stream completed")
    }

    /**
     * Success here only logs; this call passes no data back.
     */
    fun loadNextPage(onNoMorePages: () -> Unit) {
        discountRepository.nextPage()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onNextPageCompleted()
                },
                { e ->
                    onNextPageError(e, onNoMorePages)
                }
            )
            .addTo(disposables)
    }

    private fun onNextPageCompleted() {
        Timber.d("Discount next page request completed")
    }

    private fun onNextPageError(e: Throwable, onNoMorePages: () -> Unit) {
        // Seen as the end of paging: the caller is told, and nothing is sent to ErrorReporter.
        if (e is NoSuchElementException) {
            Timber.i("No more pages")
            onNoMorePages()
        } else {
            Timber.w(e, "Discount next page request error")
            ErrorReporter.report(e)
        }
    }

    fun likeDiscount(id: String, isLiked: Boolean) {
        discountRepository.markDiscount(id, isLiked)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onLikeCompleted,
                ::onLikeError
            )
            .addTo(disposables)
    }

    private fun onLikeCompleted() {
        Timber.d("Discount like completed")
    }

    /**
     * Like failures are only logged, whereas load errors are also reported.
     */
    private fun onLikeError(e: Throwable) {
        Timber.w(e, "Discount like error")
    }
}
