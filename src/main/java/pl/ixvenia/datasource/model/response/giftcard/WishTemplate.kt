/*
 * A parcelable wish template text that list diffing matches by id and compares by both id and
 * content.
 */
package pl.ixvenia.datasource.model.response.giftcard

import android.os.Parcelable

import common.Copyable
import common.DiffItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class WishTemplate(
    val id: String,
    val content: String
) : DiffItem, Copyable, Parcelable {

    /**
     * Only id decides identity, so a template whose content changed counts as the same item with
     * changed content.
     */
    override fun isItemTheSameAs(other: Any?): Boolean = id == (other as WishTemplate).id

    override fun isContentTheSameAs(other: Any?): Boolean = this == other

    override fun itemCopy(): WishTemplate = copy()
}
