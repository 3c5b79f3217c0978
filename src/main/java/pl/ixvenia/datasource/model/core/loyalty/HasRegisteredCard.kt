/*
 * Gson-mapped card registration status, carrying the card id and its list of card types.
 */
package pl.ixvenia.datasource.model.core.loyalty

import com.google.gson.annotations.SerializedName

data class HasRegisteredCard(
    @SerializedName("isRegistered")
    val isRegistered: Boolean,
    @SerializedName("cardId")
    val cardId: String,
    @SerializedName("cardTypes")
    val cardTypes: List<LoyaltyCardType>,
)
