package pl.ixvenia.datasource.model.response.loyaltycard

import o.hasFocus

data class RewardStandard(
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
    override fun itemCopy(): RewardStandard = copy()

    /**
     * Identity is rewardId alone, so changed stamp counts update an existing item; other types,
     * including RewardTour, never match.
     */
    override fun isItemTheSameAs(other: Any?): Boolean =
        (other as? RewardStandard)?.rewardId == rewardId

    /**
     * Data-class equality compares every field, timer included, so any countdown change counts as
     * new content.
     */
    override fun isContentTheSameAs(other: Any?): Boolean = this == other
}
