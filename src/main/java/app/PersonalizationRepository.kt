package app

import io.reactivex.rxjava3.core.Single
import pl.ixvenia.datasource.model.response.giftcard.CardPersonalizationState

/**
 * Where the personalization state of the gift card being paid for comes from.
 */
interface PersonalizationRepository {
    fun personalizationState(): Single<CardPersonalizationState>
}
