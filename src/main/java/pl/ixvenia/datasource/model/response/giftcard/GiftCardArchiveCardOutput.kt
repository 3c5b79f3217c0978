/*
 * Wraps a single archived card's detail record under the details field.
 */
package pl.ixvenia.datasource.model.response.giftcard

data class GiftCardArchiveCardOutput(
    val details: GiftCardArchiveCardDetailOutput,
)
