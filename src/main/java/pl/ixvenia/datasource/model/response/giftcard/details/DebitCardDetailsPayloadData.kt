/*
 * Holds an encrypted payload string, card display fields and integer network and provider codes.
 */
package pl.ixvenia.datasource.model.response.giftcard.details

data class DebitCardDetailsPayloadData(
    val encryptedPayload: String,
    val lastDigits: String,
    val cardNetwork: Int,
    val tokenServiceProvider: Int,
    val displayName: String,
)
