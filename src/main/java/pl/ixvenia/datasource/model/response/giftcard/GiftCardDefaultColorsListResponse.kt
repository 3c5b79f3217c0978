/*
 * Response wrapper holding the list of default gift card colour entries.
 */
package pl.ixvenia.datasource.model.response.giftcard

data class GiftCardDefaultColorsListResponse(
    val defaultColors: List<GiftCardDefaultColorResponse>,
)
