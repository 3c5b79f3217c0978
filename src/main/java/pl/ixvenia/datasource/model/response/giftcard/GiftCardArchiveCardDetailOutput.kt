/*
 * Carries one archived gift card's id, date, header and amount as text.
 */
package pl.ixvenia.datasource.model.response.giftcard

data class GiftCardArchiveCardDetailOutput(
    val cardId: String,
    val date: String,
    val header: String,
    val amount: String,
)
