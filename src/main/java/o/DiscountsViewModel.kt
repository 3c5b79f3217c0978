/*
 * Keeps the discounts screen's DiscountsState by sending change functions, each mapping a state to
 * a new one, into discountsStateChangeSubject. The chain built in init applies each change to the
 * latest state and posts the result to discountsStateLiveData. loadDiscounts joins fetched
 * discounts with the user and brand streams and reduces them into the state. toggleFavorite saves
 * a like, then patches the matching discounts and posts an ItemLovedChangeEvent to
 * messageLiveData. Every stream is added to subscriptions, which onCleared passes to
 * extraCallback.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.ObservableSource
import pl.ixvenia.datasource.model.response.ItemLovedChangeEvent
import pl.ixvenia.datasource.model.response.output.FavoriteBrandsNewDiscounts

class DiscountsViewModel constructor(
    private val bootstrapRepository: FavoriteBrandsRepository,
    private val authRepository: LikesRepository,
    private val locationsRepository: LocationsRepository
) : ViewModel() {
    private val discountsStateLiveData = MutableLiveData<DiscountsState>()
    private val messageLiveData = SingleLiveEvent<Any>()
    private val subscriptions = getCardView()

    private val discountsStateChangeSubject: copy<(DiscountsState) -> DiscountsState> =
        setBooleanValue.asBinder()

    init {
        // All changes run through this one chain from a single starting state, so they are applied
        // in the order they are sent.
        subscriptions.ICustomTabsCallback(
            discountsStateChangeSubject.extraCallbackWithResult(DiscountsState("", emptyList(), false, true, false)) { discountsState, change -> change(discountsState) }
                .ICustomTabsCallback {
                    discountsStateLiveData.postValue(it)
                }
        )
    }

    fun getDiscountsState(): LiveData<DiscountsState> = discountsStateLiveData
    fun getMessage(): LiveData<Any> = messageLiveData

    fun toggleFavorite(discountId: String, preLiked: Boolean) {
        // The same flag goes to the repository and becomes the new liked value locally. Local
        // state changes only in the callback on the repository result, on the main thread.
        subscriptions.ICustomTabsCallback(
            authRepository.setDiscountLiked(discountId, preLiked)
                .extraCallbackWithResult(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .ICustomTabsCallback { onDiscountLikeChanged(discountId, preLiked) }
        )
    }

    fun loadDiscounts(id: String) {
        // The error handler is empty, so a failed fetch, including the empty-user error from
        // zipWithUser, leaves the state and its LiveData unchanged.
        subscriptions.ICustomTabsCallback(
            bootstrapRepository.getNewDiscounts(id)
                .flatMap { zipWithUser(it) }
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ discountsReduce(it) }, { })
        )
    }

    private fun zipWithUser(message: FavoriteBrandsNewDiscounts): ObservableSource<DiscountsData> {
        // When RxUtils.zipFlat returns null, an error source is returned instead, so the flatMap
        // in loadDiscounts fails rather than emitting.
        return RxUtils.zipFlat(
            locationsRepository.observeUser(),
            locationsRepository.observeAllBrands(),
            locationsRepository.observeFavoriteBrands()
        ) { user, allBrands, favoriteBrands ->
            getContentPaddingTop.just(DiscountsData(message, user, allBrands, favoriteBrands))
        }
            ?: getContentPaddingTop.error(Exception("EMPTY USER: User from REST is null in LocationsRepository!"))

    }

    private fun discountsReduce(ticker: DiscountsData) {
        discountsStateChangeSubject.onNext { state ->
            val title = ticker.discounts.title
            val notification = ticker.discounts.data
            // True when the user has no cashback or its hasAnyAffiliateTransaction is false. A
            // null flag on a present cashback gives false, since null == false is false.
            val affiliateParticipation = ticker.user.cashback == null || ticker.user.cashback?.hasAnyAffiliateTransaction == false
            state.update(
                title,
                notification,
                affiliateParticipation,
                ticker.affiliateNotActionable,
                ticker.reporting
            )
        }
    }

    private fun onDiscountLikeChanged(discountId: String, newState: Boolean) {
        // Applied to the latest accumulated state.
        discountsStateChangeSubject.onNext { state ->
            val newMessages = state.messages.map {
                // Every group is scanned, so a discount that appears in several groups is updated
                // in each. likesCount moves by one, e.g. 4 becomes 5 on a like and 3 on an unlike.
                val newDiscounts = it.second.map { discount ->
                    if (discount.id == discountId) discount.copy(liked = newState,
                        likesCount = if (newState) (discount.likesCount + 1) else (discount.likesCount - 1)
                    ) else discount
                }
                Pair(it.first, newDiscounts)
            }
            state.copy(messages = newMessages)
        }
        // Posted right away, while the state change above reaches discountsStateLiveData only
        // through the subject's chain.
        messageLiveData.postValue(ItemLovedChangeEvent(discountId, ItemLovedChangeEvent.ItemType.DISCOUNT, newState))
    }

    public override fun onCleared() {
        subscriptions.extraCallback()
        super.onCleared()
    }
}
