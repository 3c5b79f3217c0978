/*
 * Parcelable card-editing state whose fields default to empty values; it can be seeded from a
 * CardComposition.
 */
package pl.ixvenia.datasource.model.response.giftcard

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import pl.ixvenia.datasource.model.response.Gradient

@Parcelize
data class CardPersonalizationState(
    private val cardPersonalizationId: String = UUID.randomUUID().toString(),
    val asset: Asset? = null,
    val cardCategoryId: String = "",
    val cardWishes: String = "",
    val cardColor: Gradient = Gradient()
) : Parcelable {

    companion object {
        fun fromCardComposition(composition: CardComposition): CardPersonalizationState {
            // Positional destructuring: reordering CardComposition's fields would silently swap
            // categoryId and wishes, both Strings.
            val (asset, categoryId, wishes, color) = composition
            return CardPersonalizationState(
                asset = asset,
                cardCategoryId = categoryId,
                cardWishes = wishes,
                cardColor = color
            )
        }
    }
}
