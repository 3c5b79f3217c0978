/*
 * Defines the parcelable discount item behind the DiscountModel interface, plus two mappers that
 * build it from a legacy list item and from a CoreDiscount. The Parcel layout stores strings
 * directly and booleans as 1 or 0 ints. Each nullable nested object or enum is preceded by an int
 * presence flag. The legacy mapper turns a null fastGuestRedirect into false and leaves the last
 * three flags at their constructor defaults.
 */
package pl.ixvenia.feature.discount.model

import android.os.Parcel
import android.os.Parcelable

import pl.ixvenia.datasource.model.response.DiscountType
import pl.ixvenia.feature.cashback.model.WidgetSpecialCashback
import o.combine
import o.normalize
import pl.ixvenia.datasource.model.legacy.output.DiscountListOutput
import pl.ixvenia.datasource.model.response.CoreDiscount
import pl.ixvenia.feature.cashback.model.toWidgetSpecialCashback

data class DiscountModelItem(
        override val id: String,
        override val title: String,
        override val image: String,
        override val brandId: String,
        override val brandImage: String,
        override val brandName: String,
        override val isLiked: Boolean,
        override val likesCount: Int,
        override val loyaltyProgramName: String?,
        override val maxCashback: String?,
        override val specialCashback: WidgetSpecialCashback?,
        override val isNew: Boolean,
        override val fastGuestRedirect: Boolean,
        override val url: String?,
        override val isHowItWorksVisible: Boolean = false,
        override val isUrlInstant: Boolean = false,
        override val discountType: DiscountType? = null
) : DiscountModel, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountModelItem> = object : Parcelable.Creator<DiscountModelItem> {
            override fun createFromParcel(parcel: Parcel): DiscountModelItem {
                // Fields are read strictly in the order writeToParcel writes them, because a
                // Parcel has no field names and any mismatch shifts every later value. The six
                // leading strings must be non-null or the !! throws.
                return DiscountModelItem(
                        id = parcel.readString()!!,
                        title = parcel.readString()!!,
                        image = parcel.readString()!!,
                        brandId = parcel.readString()!!,
                        brandImage = parcel.readString()!!,
                        brandName = parcel.readString()!!,
                        isLiked = parcel.readInt() != 0,
                        likesCount = parcel.readInt(),
                        loyaltyProgramName = parcel.readString(),
                        maxCashback = parcel.readString(),
                        specialCashback = if (parcel.readInt() == 0) {
                            // A flag of 0 means no special cashback was written, so nothing more
                            // is consumed for this field.
                            null
                        } else {
                            WidgetSpecialCashback.CREATOR.createFromParcel(parcel)
                        },
                        isNew = parcel.readInt() != 0,
                        fastGuestRedirect = parcel.readInt() != 0,
                        url = parcel.readString(),
                        isHowItWorksVisible = parcel.readInt() != 0,
                        isUrlInstant = parcel.readInt() != 0,
                        discountType = if (parcel.readInt() == 0) {
                            null
                        } else {
                           // After a flag of 1 the enum arrives as its constant name, so the name
                           // must exist in DiscountType for valueOf to succeed.
                           DiscountType.valueOf(parcel.readString()!!)
                        }
                )
            }

            override fun newArray(size: Int): Array<DiscountModelItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(image)
        dest.writeString(brandId)
        dest.writeString(brandImage)
        dest.writeString(brandName)
        dest.writeInt(if (isLiked) 1 else 0)
        dest.writeInt(likesCount)
        dest.writeString(loyaltyProgramName)
        dest.writeString(maxCashback)
        // The presence flag lets the reader decide whether to call WidgetSpecialCashback.CREATOR
        // or skip straight to isNew.
        if (specialCashback == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            specialCashback.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isNew) 1 else 0)
        dest.writeInt(if (fastGuestRedirect) 1 else 0)
        dest.writeString(url)
        dest.writeInt(if (isHowItWorksVisible) 1 else 0)
        dest.writeInt(if (isUrlInstant) 1 else 0)
        // A null discountType writes only the 0 flag and no name string, which matches the
        // reader's branch.
        if (discountType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(discountType.name)
        }
    }
}

//region mapping from OUT

fun DiscountListOutput.Item.toDiscountWidget(): DiscountModelItem = DiscountModelItem(
    id,
    title,
    image,
    brandId,
    brandImage,
    brandName,
    isLiked,
    likesCount,
    loyaltyProgramName,
    maxCashback,
    specialCashback?.toWidgetSpecialCashback(),
    isNew,
    fastGuestRedirect ?: false,
    url
)

/**
 * The title is the normalized caption combined with a space and the title; when normalize returns
 * null, the plain title is used instead. loyaltyProgramName is always null and fastGuestRedirect
 * is always false. The how-it-works flag is true only when showOptions is set and maxCashback has
 * non-blank text. For example, showOptions true with maxCashback "  " gives false, while
 * showOptions true with "5%" gives true.
 */
internal fun CoreDiscount.toDiscountModelItem(showOptions: Boolean): DiscountModelItem = DiscountModelItem(
    id,
    caption.normalize()?.combine(" $title") ?: title,
    image,
    brandId,
    brandLogo,
    brandName,
    isSaved,
    likesCount,
    null,
    maxCashback,
    specialCashback?.toWidgetSpecialCashback(),
    isNewest,
    false,
    url,
    showOptions && !maxCashback.isNullOrBlank(),
    isUrlInstant,
    discountType
)
//endregion
