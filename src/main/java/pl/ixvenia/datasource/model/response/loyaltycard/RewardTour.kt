/*
 * Describes a tour-type stamp reward with the same fields as RewardStandard, parsed by Gson, and
 * supplies StampItemModel's copy and comparison hooks.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import com.google.gson.annotations.SerializedName

data class RewardTour(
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
    /**
     * The copy is shallow, so the copy and the original share the same RewardTimer instance.
     */
    override fun itemCopy(): RewardTour = copy()

    /**
     * Only the type and rewardId decide identity; content changes are left to isContentTheSameAs.
     */
    override fun isItemTheSameAs(other: Any?): Boolean =
        (other as? RewardTour)?.rewardId == rewardId

    /**
     * Data-class equals compares every constructor field, timer included.
     */
    override fun isContentTheSameAs(other: Any?): Boolean = this == other
}
