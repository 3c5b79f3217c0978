/*
 * Wraps a single wish card id as a request body.
 */
package pl.ixvenia.datasource.model.response.giftcard.details

data class DebitCardDetailsArchiveRequest(
    val wishCardId: String,
)
