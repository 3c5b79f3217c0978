/*
 * Describes a standard stamp reward that Gson parses from the keys named in SerializedName, and
 * implements StampItemModel's copy hook and its two-level comparison hooks.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import com.google.gson.annotations.SerializedName

data class RewardStandard(
    @SerializedName("rewardId")
    val rewardId: String,
    @SerializedName("programId")
    val programId: String,
    @SerializedName("rewardName")
    val rewardName: String,
    @SerializedName("stampName")
    val stampName: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("requiredStampsCount")
    val requiredStampsCount: Int,
    @SerializedName("userStampsCount")
    val userStampsCount: Int,
    @SerializedName("isTimerSectionActive")
    val isTimerSectionActive: Boolean,
    @SerializedName("timer")
    val timer: RewardTimer?
) : StampItemModel() {
    override fun itemCopy(): RewardStandard = copy()

    /**
     * Identity rests on rewardId alone, so a reward whose counts or timer changed still counts as
     * the same item.
     */
    override fun isItemTheSameAs(other: Any?): Boolean =
        (other as? RewardStandard)?.rewardId == rewardId

    /**
     * Data-class equality compares all nine constructor fields, including the nested timer.
     */
    override fun isContentTheSameAs(other: Any?): Boolean = this == other
}
