/*
 * Gson response wrapper whose list key holds the user citizenship entries.
 */
package pl.ixvenia.datasource.model.response.giftcard.payments

import com.google.gson.annotations.SerializedName

data class GetUserCitizenshipListResponse(
    @SerializedName("list") val list: List<UserCitizenshipItem>,
)
