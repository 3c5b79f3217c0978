/*
 * Holds the wish card being personalized in a BehaviorSubject seeded with a default
 * CardPersonalizationState. update applies a state function to the current value and emits the
 * result.
 */
package o

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import pl.ixvenia.datasource.model.response.giftcard.CardPersonalizationState
import pl.ixvenia.datasource.model.response.giftcard.GiftCardWishTemplatesResponse
import pl.ixvenia.datasource.repository.GoodieService

class WishCardPersonalization(private val goodieService: GoodieService) : WishCardDataSource {
    private val state = BehaviorSubject.createDefault(CardPersonalizationState())

    fun update(action: (CardPersonalizationState) -> CardPersonalizationState) {
        state.apply {
            // createDefault supplies the first value that this read relies on.
            val currentState = value!!
            onNext(action.invoke(currentState))
        }
    }

    override fun getWishTemplates(category: String): Single<GiftCardWishTemplatesResponse> {
        return goodieService.getWishTemplatesForCategory(category)
    }

    override fun currentState(): Single<CardPersonalizationState> {
        // Each run of the callable resets the state with PersonalizationReset before reading it,
        // so the emitted state has a fresh template id and empty texts.
        return Single.fromCallable {
            update(PersonalizationReset)
            state.value!!
        }
    }
}
