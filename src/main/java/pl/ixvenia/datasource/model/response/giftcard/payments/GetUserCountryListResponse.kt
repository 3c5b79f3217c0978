/*
 * Gson response wrapper whose list key holds the user country entries.
 */
package pl.ixvenia.datasource.model.response.giftcard.payments

import com.google.gson.annotations.SerializedName

data class GetUserCountryListResponse(
    @SerializedName("list") val list: List<UserCountryItem>,
)
