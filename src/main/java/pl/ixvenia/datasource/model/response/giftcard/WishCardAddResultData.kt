/*
 * Tracks one wish card add attempt and defaults to LOADING with no response or error.
 */
package pl.ixvenia.datasource.model.response.giftcard

data class WishCardAddResultData(
    val status: WishCardAddStatus = WishCardAddStatus.LOADING,
    val addWishCardResponse: AddWishCardResponse? = null,
    val error: Throwable? = null
)
