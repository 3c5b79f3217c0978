/*
 * Holds a stamp reward read from JSON keys, compared both by its id and by its full content.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import o.JsonName

data class RewardPiggyBank(
	@JsonName("rewardId") val rewardId: String,
	@JsonName("programId") val programId: String,
	@JsonName("rewardName") val rewardName: String,
	@JsonName("image") val image: String,
	@JsonName("userStampsCount") val userStampCount: Int,
	@JsonName("requiredStampsCount") val requiredStampCount: Int,
	@JsonName("isTimerSectionActive") val isTimerSectionActive: Boolean,
	@JsonName("timer") val timer: RewardTimer?
) : StampItemModel() {

	override fun itemCopy(): RewardPiggyBank = copy()

	/**
	 * Only rewardId decides identity; any other type casts to null, which never equals the
	 * non-null id.
	 */
	override fun isItemTheSameAs(o: Any?): Boolean = rewardId == (o as? RewardPiggyBank)?.rewardId
	/**
	 * Data-class equality compares every field, so a changed stamp count makes the content differ.
	 */
	override fun isContentTheSameAs(o: Any?): Boolean = this == o
}
