/*
 * Holds the header and description text of a receipt reward's popup.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

data class RewardReceiptPopup (
	val header: String,
	val description: String
)
