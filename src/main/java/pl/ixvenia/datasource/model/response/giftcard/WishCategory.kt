/*
 * A parcelable, selectable wish category for list diffing, where identity is the id and content
 * equality covers every field, including selected.
 */
package pl.ixvenia.datasource.model.response.giftcard

import android.os.Parcelable

import common.Copyable
import common.DiffItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class WishCategory(
    val id: String,
    val name: String,
    val isDefault: Boolean,
    var selected: Boolean = false
) : DiffItem, Copyable, Parcelable {

    override fun isItemTheSameAs(other: Any?): Boolean =
        id == (other as WishCategory).id

    override fun isContentTheSameAs(other: Any?): Boolean =
        this == other

    /**
     * The data class copy is a new instance, so changing selected on it leaves the original
     * unchanged.
     */
    override fun itemCopy(): WishCategory = copy()
}
