/*
 * One country entry as a code and name pair, both defaulting to empty strings.
 */
package pl.ixvenia.datasource.model.response.giftcard.payments

import com.google.gson.annotations.SerializedName

data class UserCountryItem(
    @SerializedName("code") val code: String = "",
    @SerializedName("name") val name: String = "",
)
