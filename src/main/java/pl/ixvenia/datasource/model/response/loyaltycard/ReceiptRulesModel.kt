/*
 * Describes a loyalty program's receipt rules and the user's progress, deserialized by Gson
 * through the SerializedName keys. It serves as a stamp list item whose diff identity is the pair
 * of point and receipt counts.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import com.google.gson.annotations.SerializedName

data class ReceiptRulesModel(
    @SerializedName("userPointsCount")
    val userPointsCount: Int,
    @SerializedName("userReceiptsCount")
    val userReceiptsCount: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("rewardId")
    val rewardId: String,
    @SerializedName("programId")
    val programId: String,
    @SerializedName("infoUrl")
    val infoUrl: String?,
    @SerializedName("isActive")
    val isActive: Boolean,
    @SerializedName("isPendingSectionActive")
    val isPendingSectionActive: Boolean,
    @SerializedName("pendingSection")
    val pendingSection: PendingSection?
) : StampItemModel() {

    override fun isItemTheSameAs(item: Any?): Boolean {
        // Description, ids and flags are ignored here, so two rules with equal counts, e.g. 3
        // points and 5 receipts, are the same item even across programs; any argument that is not
        // a ReceiptRulesModel gives false.
        return item is ReceiptRulesModel && this.userPointsCount == item.userPointsCount && this.userReceiptsCount == item.userReceiptsCount
    }

    /**
     * Compares all nine constructor fields, so a change to any flag or text counts as a content
     * update.
     */
    override fun isContentTheSameAs(item: Any?): Boolean = this == item

    override fun itemCopy() = copy()
}
