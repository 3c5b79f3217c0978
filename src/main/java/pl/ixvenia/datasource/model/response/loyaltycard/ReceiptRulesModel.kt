package pl.ixvenia.datasource.model.response.loyaltycard

import o.hasFocus

data class ReceiptRulesModel(
    @hasFocus(ICustomTabsCallback = "userPointsCount")
    val userPointsCount: Int,
    @hasFocus(ICustomTabsCallback = "userReceiptsCount")
    val userReceiptsCount: Int,
    @hasFocus(ICustomTabsCallback = "description")
    val description: String,
    @hasFocus(ICustomTabsCallback = "rewardId")
    val rewardId: String,
    @hasFocus(ICustomTabsCallback = "programId")
    val programId: String,
    @hasFocus(ICustomTabsCallback = "infoUrl")
    val infoUrl: String?,
    @hasFocus(ICustomTabsCallback = "isActive")
    val isActive: Boolean,
    @hasFocus(ICustomTabsCallback = "isPendingSectionActive")
    val isPendingSectionActive: Boolean,
    @hasFocus(ICustomTabsCallback = "pendingSection")
    val pendingSection: PendingSection?
) : StampItemModel() {

    override fun isItemTheSameAs(item: Any?): Boolean {
        // Identity uses only the two counts, so rules with equal counts but different rewardId or
        // programId match as the same item.
        return item is ReceiptRulesModel && this.userPointsCount == item.userPointsCount && this.userReceiptsCount == item.userReceiptsCount
    }

    /**
     * Content equality compares every constructor field, including the nullable pendingSection and
     * infoUrl.
     */
    override fun isContentTheSameAs(item: Any?): Boolean = this == item

    override fun itemCopy() = copy()
}
