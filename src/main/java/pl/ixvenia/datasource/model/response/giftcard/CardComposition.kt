/*
 * Bundles the required asset, category id, wishes text and gradient of one card.
 */
package pl.ixvenia.datasource.model.response.giftcard

import pl.ixvenia.datasource.model.response.Gradient

data class CardComposition(
    val asset: Asset,
    val categoryId: String,
    val wishes: String,
    val color: Gradient
)
