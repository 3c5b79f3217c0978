/*
 * Header row for a diffing list. Any two headers count as the same item, so a header is only
 * redrawn when its string resource id differs.
 */
package pl.ixvenia.datasource.model.response

import androidx.annotation.StringRes
import o.DiffItem
import o.VisibleItem

data class WalletProgramHeaderModel(@StringRes val headerTextResId: Int) : DiffItem, VisibleItem {

    override fun isItemTheSameAs(other: Any?): Boolean {
        if (this === other) return true
        // No field is compared here, so every header instance matches every other header as the
        // same item.
        if (WalletProgramHeaderModel::class.java != other?.javaClass) return false
        return true
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        if (!isItemTheSameAs(other)) return false

        other as WalletProgramHeaderModel

        if (headerTextResId != other.headerTextResId) return false

        return true
    }

    override fun itemCopy(): DiffItem = WalletProgramHeaderModel(headerTextResId)
}
