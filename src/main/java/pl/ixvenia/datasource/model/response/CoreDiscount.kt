package pl.ixvenia.datasource.model.response

import android.os.Parcel
import android.os.Parcelable

import o.PlatformMagnifierFactory
import o.PlatformMagnifierFactoryApi28Impl
import o.adjustDropDownSizeAndPosition

import pl.ixvenia.datasource.model.core.ListItemExtended
import pl.ixvenia.feature.cashback.model.brand.SpecialCashback

/**
 * Every parameter has a default, so CoreDiscount() builds an instance with empty strings, zero
 * counts, null optionals and DiscountType.Undefined.
 */
data class CoreDiscount(
    @field:adjustDropDownSizeAndPosition(onActivityResized = "id") val id: String = "",
    @field:adjustDropDownSizeAndPosition(onActivityResized = "title") val title: String = "",
    @field:adjustDropDownSizeAndPosition(onActivityResized = "brandId") val brandId: String = "",
    @field:adjustDropDownSizeAndPosition(onActivityResized = "brandLogo") val brandLogo: String = "",
    @field:adjustDropDownSizeAndPosition(onActivityResized = "firstFlyerPage") val firstFlyerPage: String? = null,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "brandName") val brandName: String = "",
    @field:adjustDropDownSizeAndPosition(onActivityResized = "image") val image: String = "",
    @field:adjustDropDownSizeAndPosition(onActivityResized = "visibleFrom") val visibleFrom: String = "",
    @field:adjustDropDownSizeAndPosition(onActivityResized = "dateFrom") val dateFrom: String = "",
    @field:adjustDropDownSizeAndPosition(onActivityResized = "dateTo") val dateTo: String = "",
    @field:adjustDropDownSizeAndPosition(onActivityResized = "additionalInformation") val additionalInformation: String? = null,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "discountType") val discountType: DiscountType = DiscountType.Undefined,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "likes") val likes: Int = 0,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "dislikes") val dislikes: Int = 0,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "isLiked") val isLiked: Boolean? = null,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "isDisliked") val isDisliked: Boolean? = null,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "isSaved") val isSaved: Boolean = false,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "isCommented") val isCommented: Boolean? = null,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "isNewFlyer") val isNewFlyer: Boolean? = null,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "distance") val distance: Double = 0.0,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "createdDate") val createdDate: String = "",
    @field:adjustDropDownSizeAndPosition(onActivityResized = "lastModifiedDate") val lastModifiedDate: String? = null,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "brandOfferCount") val brandOfferCount: Int = 0,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "searchedPageNumber") val searchedPageNumber: Int = 0,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "flyerImages") val flyerImages: List<String>? = null,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "flyerPages") val flyerPages: List<FlyerPage>? = null,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "ad") val ad: ListItemExtended.AdConfiguration? = null,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "cashbackInfoAd") val cashbackInfoAd: ListItemExtended.AdConfiguration? = null,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "caption") val caption: String = "",
    @field:adjustDropDownSizeAndPosition(onActivityResized = "isNewest") val isNewest: Boolean = false,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "categories") val categories: List<Category> = emptyList(),
    @field:adjustDropDownSizeAndPosition(onActivityResized = "coordinates") val coordinates: List<Coordinate> = emptyList(),
    @field:adjustDropDownSizeAndPosition(onActivityResized = "loyaltyProgramId") val loyaltyProgramId: String? = null,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "loyaltyProgramIcon") val loyaltyProgramIcon: String? = null,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "maxCashback") val maxCashback: String? = null,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "specialCashback") val specialCashback: SpecialCashback? = null,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "availabilityType") val availabilityType: AvailabilityType? = null,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "isUrlInstant") val isUrlInstant: Boolean = false,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "url") val url: String? = null,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "likesCount") val likesCount: Int = 0,
    @field:adjustDropDownSizeAndPosition(onActivityResized = "fastGuestRedirect") val fastGuestRedirect: Boolean? = null
) : Parcelable, PlatformMagnifierFactoryApi28Impl, PlatformMagnifierFactory {

    // Nullable values are written with a leading presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order is the parcel format. It has to match createFromParcel step for step, so
        // adding or moving a property means editing both places together.
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(brandId)
        parcel.writeString(brandLogo)
        // Nullable strings get no presence flag because writeString encodes null itself and
        // readString returns it. That is why only the non-null strings are read back with !!.
        parcel.writeString(firstFlyerPage)
        parcel.writeString(brandName)
        parcel.writeString(image)
        parcel.writeString(visibleFrom)
        parcel.writeString(dateFrom)
        parcel.writeString(dateTo)
        parcel.writeString(additionalInformation)
        // The enum is stored by constant name. The reader's valueOf throws
        // IllegalArgumentException if the name is not a DiscountType constant, so a renamed
        // constant must match on both sides.
        parcel.writeString(discountType.name)
        parcel.writeInt(likes)
        parcel.writeInt(dislikes)
        // A nullable Boolean takes one int when null (0) and two ints when set: true is 1,1 and
        // false is 1,0. The reader checks the first int to know whether a second one follows.
        if (isLiked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLiked) 1 else 0)
        }
        if (isDisliked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDisliked) 1 else 0)
        }
        parcel.writeInt(if (isSaved) 1 else 0)
        if (isCommented == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCommented) 1 else 0)
        }
        if (isNewFlyer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isNewFlyer) 1 else 0)
        }
        parcel.writeDouble(distance)
        parcel.writeString(createdDate)
        parcel.writeString(lastModifiedDate)
        parcel.writeInt(brandOfferCount)
        parcel.writeInt(searchedPageNumber)
        // writeStringList handles null on its own, and createStringArrayList returns null for it,
        // so no extra flag is written.
        parcel.writeStringList(flyerImages)
        // The list is written as a flag, then a count, then each page. A null list (0) and an
        // empty list (1,0) stay distinct.
        if (flyerPages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flyerPages.size)
            for (page in flyerPages) {
                page.writeToParcel(parcel, flags)
            }
        }
        if (ad == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ad.writeToParcel(parcel, flags)
        }
        if (cashbackInfoAd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cashbackInfoAd.writeToParcel(parcel, flags)
        }
        parcel.writeString(caption)
        parcel.writeInt(if (isNewest) 1 else 0)
        // There is no presence flag here because categories is never null. An empty list writes
        // just a 0 count and reads back as an empty list.
        parcel.writeInt(categories.size)
        for (category in categories) {
            category.writeToParcel(parcel, flags)
        }
        parcel.writeInt(coordinates.size)
        for (coordinate in coordinates) {
            coordinate.writeToParcel(parcel, flags)
        }
        parcel.writeString(loyaltyProgramId)
        parcel.writeString(loyaltyProgramIcon)
        parcel.writeString(maxCashback)
        if (specialCashback == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            specialCashback.writeToParcel(parcel, flags)
        }
        // Written by name behind a flag, unlike discountType, which is never null and so has no
        // flag.
        if (availabilityType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(availabilityType.name)
        }
        parcel.writeInt(if (isUrlInstant) 1 else 0)
        parcel.writeString(url)
        parcel.writeInt(likesCount)
        if (fastGuestRedirect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (fastGuestRedirect) 1 else 0)
        }
    }

    // Returns 0, so the CONTENTS_FILE_DESCRIPTOR bit is not reported.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CoreDiscount> {
        override fun createFromParcel(parcel: Parcel): CoreDiscount {
            // Arguments are positional, so each read must sit at the index of its constructor
            // parameter and consume exactly what writeToParcel wrote for it, in the same order.
            // One extra or missing read shifts every field after it.
            return CoreDiscount(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                DiscountType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads the count written after the presence flag, then exactly that many
                    // pages in the order they were written.
                    val size = parcel.readInt()
                    val pages = ArrayList<FlyerPage>(size)
                    for (index in 0 until size) {
                        pages.add(FlyerPage.CREATOR.createFromParcel(parcel))
                    }
                    pages
                },
                if (parcel.readInt() == 0) null else ListItemExtended.AdConfiguration.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ListItemExtended.AdConfiguration.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt() != 0,
                run {
                    val size = parcel.readInt()
                    val categories = ArrayList<Category>(size)
                    for (index in 0 until size) {
                        categories.add(Category.CREATOR.createFromParcel(parcel))
                    }
                    categories
                },
                run {
                    val size = parcel.readInt()
                    val coordinates = ArrayList<Coordinate>(size)
                    for (index in 0 until size) {
                        coordinates.add(Coordinate.CREATOR.createFromParcel(parcel))
                    }
                    coordinates
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else SpecialCashback.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AvailabilityType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Required by Parcelable.Creator; every slot starts as null.
         */
        override fun newArray(size: Int): Array<CoreDiscount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoreDiscount> = Creator()
    }
}
