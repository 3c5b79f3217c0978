/*
 * Request model carrying only the id of a wish card.
 */
package pl.ixvenia.datasource.model.response.giftcard.details

data class GiftCardDetailRefundMoneyRequest(val wishCardId: String)
