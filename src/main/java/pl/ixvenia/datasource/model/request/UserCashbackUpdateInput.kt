package pl.ixvenia.datasource.model.request

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName string sits on the backing field and repeats its property name.
 */
data class UserCashbackUpdateInput(
    @field:SerializedName("cashbackAccountNumber") val cashbackAccountNumber: String,
    @field:SerializedName("cashbackRecipient") val cashbackRecipient: String
)
