/*
 * Names a debit card, a wallet account and a device for one payload request.
 */
package pl.ixvenia.datasource.model.response.giftcard.details

data class DebitCardDetailsPayloadRequest(
    val debitCardId: String,
    val clientWalletAccountId: String,
    val clientDeviceId: String,
)
