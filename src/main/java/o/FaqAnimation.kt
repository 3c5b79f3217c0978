/*
 * Holds one nullable animation string as a diffable, parcelable list item whose identity and
 * content equality both come down to that string, because the data class has no other property.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import common.VisibilityMode

data class FaqAnimation(
    val lottieAnimation: String?
) : Parcelable, DiffItem, VisibilityMode {
    override fun itemCopy(): DiffItem = deepCopy()

    /**
     * The item must be a FaqAnimation; any other type fails the cast before the strings are
     * compared.
     */
    override fun isItemTheSameAs(item: Any?): Boolean = lottieAnimation == (item as FaqAnimation).lottieAnimation
    override fun isContentTheSameAs(item: Any?): Boolean = this == item

    fun deepCopy(): FaqAnimation = copy()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(lottieAnimation)
    }

    companion object CREATOR : Parcelable.Creator<FaqAnimation> {
        override fun createFromParcel(dest: Parcel): FaqAnimation = FaqAnimation(dest.readString())

        override fun newArray(size: Int): Array<FaqAnimation?> = arrayOfNulls(size)
    }

}
