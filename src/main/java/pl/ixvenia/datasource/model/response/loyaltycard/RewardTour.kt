package pl.ixvenia.datasource.model.response.loyaltycard

import o.hasFocus

data class RewardTour(
    @hasFocus(ICustomTabsCallback = "rewardId")
    val rewardId: String,
    @hasFocus(ICustomTabsCallback = "programId")
    val programId: String,
    @hasFocus(ICustomTabsCallback = "rewardName")
    val rewardName: String,
    @hasFocus(ICustomTabsCallback = "stampName")
    val stampName: String,
    @hasFocus(ICustomTabsCallback = "image")
    val image: String,
    @hasFocus(ICustomTabsCallback = "requiredStampsCount")
    val requiredStampsCount: Int,
    @hasFocus(ICustomTabsCallback = "userStampsCount")
    val userStampsCount: Int,
    @hasFocus(ICustomTabsCallback = "isTimerSectionActive")
    val isTimerSectionActive: Boolean,
    @hasFocus(ICustomTabsCallback = "timer")
    val timer: RewardTimer?
) : StampItemModel() {
    override fun itemCopy(): RewardTour = copy()

    /**
     * Identity is rewardId alone; a RewardStandard with the same rewardId is still a different
     * item.
     */
    override fun isItemTheSameAs(other: Any?): Boolean =
        (other as? RewardTour)?.rewardId == rewardId

    /**
     * Data-class equality covers all fields, so stamp counts or timer values changing mark new
     * content.
     */
    override fun isContentTheSameAs(other: Any?): Boolean = this == other
}
