/*
 * Header data made of a title resource, a product count and an expanded flag. Diffing treats
 * headers with the same title resource as the same item. Any change to the count or the expanded
 * state counts as changed content. Parceling writes all three values as ints in a fixed order, and
 * createFromParcel reads them back in that order.
 */
package pl.ixvenia.feature.shoppinglist.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import common.DiffNode
import common.SingleSelectable

data class ExpandableHeaderModel(
    @StringRes
    val headerTitleStringRes: Int,
    val productsCount: Int,
    val isExpanded: Boolean
) : DiffNode, SingleSelectable, Parcelable {
    override fun isItemTheSameAs(other: Any?): Boolean = (other == this) || other is ExpandableHeaderModel &&
            other.headerTitleStringRes == headerTitleStringRes

    /**
     * Uses data-class equality, so all three fields must match.
     */
    override fun isContentTheSameAs(other: Any?): Boolean = other == this

    override fun itemCopy(): DiffNode = ExpandableHeaderModel(headerTitleStringRes, productsCount, isExpanded)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(headerTitleStringRes)
        parcel.writeInt(productsCount)
        // The flag is stored as 1 or 0. Reading treats any non-zero int as true.
        parcel.writeInt(if (isExpanded) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ExpandableHeaderModel> {
        override fun createFromParcel(parcel: Parcel): ExpandableHeaderModel {
            val headerTitleStringRes = parcel.readInt()
            val productsCount = parcel.readInt()
            val isExpanded = parcel.readInt() != 0

            return ExpandableHeaderModel(headerTitleStringRes, productsCount, isExpanded)
        }

        override fun newArray(size: Int): Array<ExpandableHeaderModel?> {
            return arrayOfNulls(size)
        }
    }

}
