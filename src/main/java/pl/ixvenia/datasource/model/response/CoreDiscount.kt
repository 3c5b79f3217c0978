/*
 * Holds one discount or flyer entry decoded by Gson from JSON and carries it between Android
 * components through a Parcel. Because every constructor parameter has a default, Kotlin also
 * emits a no-argument constructor, so fields missing from the JSON keep these defaults.
 * writeToParcel writes every field in constructor order, and Creator.createFromParcel reads them
 * back in that same order, passing them positionally to the constructor. The two share no state,
 * only the byte layout: adding, removing or reordering a field needs matching edits in both, or
 * every later read lands on the wrong values.
 */
package pl.ixvenia.datasource.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import o.PlatformMagnifierFactory
import o.PlatformMagnifierFactoryApi28Impl

import pl.ixvenia.datasource.model.core.ListItemExtended
import pl.ixvenia.feature.cashback.model.brand.SpecialCashback

data class CoreDiscount(
    @field:SerializedName("id") val id: String = "",
    @field:SerializedName("title") val title: String = "",
    @field:SerializedName("brandId") val brandId: String = "",
    @field:SerializedName("brandLogo") val brandLogo: String = "",
    @field:SerializedName("firstFlyerPage") val firstFlyerPage: String? = null,
    @field:SerializedName("brandName") val brandName: String = "",
    @field:SerializedName("image") val image: String = "",
    @field:SerializedName("visibleFrom") val visibleFrom: String = "",
    @field:SerializedName("dateFrom") val dateFrom: String = "",
    @field:SerializedName("dateTo") val dateTo: String = "",
    @field:SerializedName("additionalInformation") val additionalInformation: String? = null,
    @field:SerializedName("discountType") val discountType: DiscountType = DiscountType.Undefined,
    @field:SerializedName("likes") val likes: Int = 0,
    @field:SerializedName("dislikes") val dislikes: Int = 0,
    @field:SerializedName("isLiked") val isLiked: Boolean? = null,
    @field:SerializedName("isDisliked") val isDisliked: Boolean? = null,
    @field:SerializedName("isSaved") val isSaved: Boolean = false,
    @field:SerializedName("isCommented") val isCommented: Boolean? = null,
    @field:SerializedName("isNewFlyer") val isNewFlyer: Boolean? = null,
    @field:SerializedName("distance") val distance: Double = 0.0,
    @field:SerializedName("createdDate") val createdDate: String = "",
    @field:SerializedName("lastModifiedDate") val lastModifiedDate: String? = null,
    @field:SerializedName("brandOfferCount") val brandOfferCount: Int = 0,
    @field:SerializedName("searchedPageNumber") val searchedPageNumber: Int = 0,
    @field:SerializedName("flyerImages") val flyerImages: List<String>? = null,
    @field:SerializedName("flyerPages") val flyerPages: List<FlyerPage>? = null,
    @field:SerializedName("ad") val ad: ListItemExtended.AdConfiguration? = null,
    @field:SerializedName("cashbackInfoAd") val cashbackInfoAd: ListItemExtended.AdConfiguration? = null,
    @field:SerializedName("caption") val caption: String = "",
    @field:SerializedName("isNewest") val isNewest: Boolean = false,
    @field:SerializedName("categories") val categories: List<Category> = emptyList(),
    @field:SerializedName("coordinates") val coordinates: List<Coordinate> = emptyList(),
    @field:SerializedName("loyaltyProgramId") val loyaltyProgramId: String? = null,
    @field:SerializedName("loyaltyProgramIcon") val loyaltyProgramIcon: String? = null,
    @field:SerializedName("maxCashback") val maxCashback: String? = null,
    @field:SerializedName("specialCashback") val specialCashback: SpecialCashback? = null,
    @field:SerializedName("availabilityType") val availabilityType: AvailabilityType? = null,
    @field:SerializedName("isUrlInstant") val isUrlInstant: Boolean = false,
    @field:SerializedName("url") val url: String? = null,
    @field:SerializedName("likesCount") val likesCount: Int = 0,
    @field:SerializedName("fastGuestRedirect") val fastGuestRedirect: Boolean? = null
) : Parcelable, PlatformMagnifierFactoryApi28Impl, PlatformMagnifierFactory {

    // Nullable values are written with a leading presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Non-null strings are written plainly; the reader applies !! to them, so the write and
        // read sequences must stay aligned.
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(brandId)
        parcel.writeString(brandLogo)
        // A nullable String needs no presence flag, since Parcel.writeString encodes null itself
        // and readString returns it as null.
        parcel.writeString(firstFlyerPage)
        parcel.writeString(brandName)
        parcel.writeString(image)
        parcel.writeString(visibleFrom)
        parcel.writeString(dateFrom)
        parcel.writeString(dateTo)
        parcel.writeString(additionalInformation)
        // The enum is stored by constant name and restored with valueOf, which throws if the name
        // read back has no matching constant.
        parcel.writeString(discountType.name)
        parcel.writeInt(likes)
        parcel.writeInt(dislikes)
        // A nullable Boolean takes one or two ints: null writes 0; true writes 1, 1; false writes
        // 1, 0. The reader consumes the second int only after seeing a flag of 1.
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
        // isSaved cannot be null, so it is a single int with no flag, and the reader takes exactly
        // one int here.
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
        // No flag is written here because writeStringList and createStringArrayList handle a null
        // list between themselves.
        parcel.writeStringList(flyerImages)
        // Pages are written as flag, count, then each page. For example, two pages give 1, 2,
        // page0, page1, and the reader uses the count to know how many FlyerPage reads to make.
        if (flyerPages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flyerPages.size)
            for (page in flyerPages) {
                // Each page writes its own fields through FlyerPage.writeToParcel, with flags
                // passed through unchanged.
                page.writeToParcel(parcel, flags)
            }
        }
        // The ad configurations follow the same flag-then-object pattern, read back through
        // ListItemExtended.AdConfiguration.CREATOR.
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
        // categories and coordinates are non-null lists, so only a count is written with no flag;
        // an empty list writes 0 and reads back as an empty ArrayList.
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
        // A nullable enum combines both patterns: a flag, then the constant name only when
        // present.
        if (availabilityType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(availabilityType.name)
        }
        parcel.writeInt(if (isUrlInstant) 1 else 0)
        parcel.writeString(url)
        parcel.writeInt(likesCount)
        // fastGuestRedirect is the last value written, so anything appended after it must also be
        // read after it in createFromParcel.
        if (fastGuestRedirect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (fastGuestRedirect) 1 else 0)
        }
    }

    // Returning 0 declares that no file descriptors are carried in this object's parcel data.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CoreDiscount> {
        override fun createFromParcel(parcel: Parcel): CoreDiscount {
            // Kotlin evaluates constructor arguments left to right, so the reads below happen in
            // parameter order, matching the sequence in writeToParcel.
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
                    // The count is read only after the presence flag is 1; for a null list the
                    // flag is the only int consumed.
                    val size = parcel.readInt()
                    val pages = ArrayList<FlyerPage>(size)
                    for (index in 0 until size) {
                        // Each page is rebuilt by FlyerPage.CREATOR, which consumes that page's
                        // fields before the next iteration starts.
                        pages.add(FlyerPage.CREATOR.createFromParcel(parcel))
                    }
                    pages
                },
                if (parcel.readInt() == 0) null else ListItemExtended.AdConfiguration.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ListItemExtended.AdConfiguration.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt() != 0,
                run {
                    // There is no flag before this count, which mirrors the unflagged write of
                    // categories.
                    val size = parcel.readInt()
                    val categories = ArrayList<Category>(size)
                    for (index in 0 until size) {
                        categories.add(Category.CREATOR.createFromParcel(parcel))
                    }
                    categories
                },
                run {
                    // The coordinate count follows right after the last category, so this block
                    // depends on the category loop having consumed exactly the right number of
                    // entries.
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
         * Creates the empty array the Parcelable.Creator contract asks for; the framework fills
         * its slots later.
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
