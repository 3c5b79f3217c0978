/*
 * Wraps a single wish card id for Gson serialization.
 */
package pl.ixvenia.datasource.model.request.giftcard

import com.google.gson.annotations.SerializedName

data class WishCardIdInput(@field:SerializedName("wishCardId") val wishCardId: String)
