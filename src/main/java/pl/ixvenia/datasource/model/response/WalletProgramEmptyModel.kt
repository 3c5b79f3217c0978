/*
 * Stands for an empty section in a wallet list. When diffing, any two instances count as the same
 * item, and their contents match only when sectionType does.
 */
package pl.ixvenia.datasource.model.response

import common.DiffItem
import common.VisibilityMode

data class WalletProgramEmptyModel(
    val sectionType: SectionType
) : DiffItem, VisibilityMode {
    override fun isItemTheSameAs(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other?.javaClass == WalletProgramEmptyModel::class.java
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        return isItemTheSameAs(other) && sectionType == (other as WalletProgramEmptyModel).sectionType
    }

    /**
     * Returns a new instance, not this one.
     */
    override fun itemCopy(): DiffItem {
        return WalletProgramEmptyModel(sectionType)
    }
}
