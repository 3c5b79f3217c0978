/*
 * Holds a receipt reward read from JSON, with point and receipt counts and an optional popup and
 * timer, each paired with an active flag; it is compared by id and by content.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import o.JsonName

data class RewardReceiptStandard (
	@JsonName("rewardId") val rewardId: String,
	@JsonName("programId") val programId: String,
	@JsonName("rewardName") val rewardName: String,
	@JsonName("image") val image: String?,
	@JsonName("requiredPointsCount") val requiredPointsCount: Int,
	@JsonName("requiredReceiptsCount") val requiredReceiptsCount: Int,
	@JsonName("userPointsCount") val userPointsCount: Int,
	@JsonName("userReceiptsCount") val userReceiptsCount: Int,
	@JsonName("isPopupActive") val isPopupActive: Boolean,
	@JsonName("popup") val popup: RewardReceiptPopup?,
	@JsonName("isTimerSectionActive") val isTimerSectionActive: Boolean,
	@JsonName("timer") val timer: RewardTimer?,
	@JsonName("isActive") val isActive: Boolean
) : StampItemModel() {

	override fun itemCopy(): RewardReceiptStandard = copy()

	/**
	 * An object of any other type casts to null, which never equals the non-null rewardId.
	 */
	override fun isItemTheSameAs(o: Any?): Boolean = rewardId == (o as? RewardReceiptStandard)?.rewardId
	override fun isContentTheSameAs(o: Any?): Boolean = this == o

	enum class ReceiptSubtype {
		Standard,
		GiftCardVoucher,
		UniqueCode
	}

	/**
	 * Declared outside the constructor, so the copy() in itemCopy resets it to Standard and
	 * data-class equality ignores it.
	 */
	var receiptSubtype = ReceiptSubtype.Standard
}
