/*
 * Header data made of a title string resource and a product count. Headers with the same title
 * count as the same item. Content matches only when both values are equal, so a count change shows
 * up as a content update.
 */
package pl.ixvenia.feature.shoppinglist.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import common.DiffNode
import common.SingleSelectable

data class HeaderModel(
    @StringRes
    val headerTitleStringRes: Int,
    val productsCount: Int
) : Parcelable, DiffNode, SingleSelectable {

    override fun isItemTheSameAs(other: Any?): Boolean = other == this ||
            other is HeaderModel && other.headerTitleStringRes == headerTitleStringRes

    override fun isContentTheSameAs(other: Any?): Boolean = other == this

    /**
     * Declares HeaderModel instead of DiffNode as the return type, so callers get the concrete
     * type without a cast.
     */
    override fun itemCopy(): HeaderModel = HeaderModel(headerTitleStringRes, productsCount)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(headerTitleStringRes)
        parcel.writeInt(productsCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeaderModel> {
        override fun createFromParcel(parcel: Parcel): HeaderModel {
            // Kotlin evaluates arguments left to right, so the title is read before the count,
            // matching the order in writeToParcel.
            return HeaderModel(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<HeaderModel?> {
            return arrayOfNulls(size)
        }
    }

}
