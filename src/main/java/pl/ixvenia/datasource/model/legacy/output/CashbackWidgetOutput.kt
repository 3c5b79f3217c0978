/*
 * Gson-mapped cashback widget data: pending and approved amounts as Doubles, an integer dashboard
 * scale threshold, and two transaction flags; unlike some other outputs here, it is not
 * Parcelable.
 */
package pl.ixvenia.datasource.model.legacy.output

import com.google.gson.annotations.SerializedName

data class CashbackWidgetOutput(
    @field:SerializedName("dashboardScaleThreshold") val dashboardScaleThreshold: Int,
    @field:SerializedName("hasNewTransactions") val hasNewTransactions: Boolean,
    @field:SerializedName("pendingAmount") val pendingAmount: Double,
    @field:SerializedName("approvedAmount") val approvedAmount: Double,
    @field:SerializedName("hasCashbackTransaction") val hasCashbackTransaction: Boolean
)
