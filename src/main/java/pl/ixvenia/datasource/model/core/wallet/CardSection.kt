/*
 * Named group of cards; a section built without cards starts empty.
 */
package pl.ixvenia.datasource.model.core.wallet

data class CardSection(
    val name: String,
    val cards: List<Card> = emptyList(),
)
