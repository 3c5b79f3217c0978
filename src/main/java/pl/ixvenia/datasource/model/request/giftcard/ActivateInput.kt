/*
 * Pairs an activation code with a wish card id for Gson serialization.
 */
package pl.ixvenia.datasource.model.request.giftcard

import com.google.gson.annotations.SerializedName

data class ActivateInput(
    @field:SerializedName("activationCode") val activationCode: String,
    @field:SerializedName("wishCardId") val wishCardId: String
)
