/*
 * Holds one flyer page as read from JSON through the Gson field names, picks the fragment that
 * shows it, and copies it through an Android Parcel by hand. The init block fills an empty image
 * from picture, and getNewPageFragment chooses a banner page, a reference-list page or the default
 * slider page from type. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order. Each nullable non-string field is written after an int flag of 0 for null and 1 for
 * present.
 */
package pl.ixvenia.datasource.model.response

import android.os.Parcel
import android.os.Parcelable
import app.FlyerImagePageFragment as FlyerSliderPageFragment
import com.google.gson.annotations.SerializedName
import o.ReferenceFlyerFragment as ReferenceFragment
import java.util.Date
import pl.ixvenia.datasource.model.response.FlyerPageType.ADVERTISEMENT
import pl.ixvenia.datasource.model.response.FlyerPageType.FLYER
import pl.ixvenia.datasource.model.response.FlyerPageType.REFERENCE
import pl.ixvenia.feature.flyer.model.FlyerSliderPageModel

data class FlyerPage(
    @SerializedName("page") val pageNumber: Int,
    @SerializedName("image") var image: String? = "",
    @SerializedName("picture") var picture: String? = "",
    @SerializedName("flyerPageType") var type: FlyerPageType? = FLYER,
    @SerializedName("banner") val banner: FlyerPageBanner?,
    @SerializedName("campaignId") val campaignId: String?,
    @SerializedName("url") val merchantUrl: String?,
    @SerializedName("isUrlCompatibleWithCashback") val isUrlCompatibleWithCashback: Boolean?,
    @SerializedName("otherFlyers") val otherFlyers: List<ReferenceFlyer>?
) : Parcelable {
    /**
     * Parcelled as three strings and then two Date values. createFromParcel reads them back in
     * that same order, and its readString()!! throws if a string comes back null.
     */
    data class ReferenceFlyer(
        val flyerId: String,
        val brandName: String,
        val image: String,
        val dateFrom: Date,
        val dateTo: Date
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(flyerId)
            parcel.writeString(brandName)
            parcel.writeString(image)
            // Date goes through Serializable, so createFromParcel casts readSerializable back to
            // Date.
            parcel.writeSerializable(dateFrom)
            parcel.writeSerializable(dateTo)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ReferenceFlyer> {
                override fun createFromParcel(parcel: Parcel): ReferenceFlyer {
                    return ReferenceFlyer(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readSerializable() as Date,
                        parcel.readSerializable() as Date
                    )
                }

                override fun newArray(size: Int): Array<ReferenceFlyer?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    init {
        // a missing image falls back to the picture
        if (image.isNullOrEmpty()) {
            // With picture null this gives "", so image is non-null right after construction. For
            // example, image "" and picture "p.jpg" give image "p.jpg".
            image = picture ?: ""
        }
    }

    /**
     * ADVERTISEMENT needs a non-null banner, or banner!! throws. REFERENCE with null otherFlyers
     * passes an empty list. FLYER and a null type both fall to the slider page.
     */
    fun getNewPageFragment(pageModel: FlyerSliderPageModel, isArchive: Boolean, position: Int) = when (type) {
        ADVERTISEMENT -> banner!!.getNewPageFragment(pageModel)
        REFERENCE -> ReferenceFragment.newInstance(otherFlyers ?: emptyList())
        else -> FlyerSliderPageFragment.newInstance(pageModel, isArchive, position)
    }

    fun isAd() = type == ADVERTISEMENT
    /**
     * Both values must be non-empty, so campaignId "c1" with merchantUrl "" gives false.
     */
    fun isSupportMerchantRedirect() = !campaignId.isNullOrEmpty() && !merchantUrl.isNullOrEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageNumber)
        parcel.writeString(image)
        parcel.writeString(picture)
        // The type is stored as its enum name, and createFromParcel turns it back with valueOf,
        // which throws on a name the enum lacks.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type?.name)
        }
        if (banner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The banner writes its fields inline here, and FlyerPageBanner.CREATOR reads them
            // back at this same position.
            banner.writeToParcel(parcel, flags)
        }
        parcel.writeString(campaignId)
        parcel.writeString(merchantUrl)
        if (isUrlCompatibleWithCashback == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // false is written as the ints 1, 0, and null as a single 0.
            parcel.writeInt(if (isUrlCompatibleWithCashback) 1 else 0)
        }
        if (otherFlyers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Two flyers are written as 1, 2 and then two ReferenceFlyer records, one after
            // another.
            parcel.writeInt(otherFlyers.size)
            otherFlyers.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FlyerPage> {
            override fun createFromParcel(parcel: Parcel): FlyerPage {
                // Arguments are read in the order writeToParcel wrote them, and one out-of-order
                // read would shift every read after it.
                return FlyerPage(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    with(parcel.readInt()) { if (this == 0) null else FlyerPageType.valueOf(parcel.readString()!!) },
                    with(parcel.readInt()) { if (this == 0) null else FlyerPageBanner.CREATOR.createFromParcel(parcel) },
                    parcel.readString(),
                    parcel.readString(),
                    with(parcel.readInt()) { if (this == 0) null else parcel.readInt() != 0 },
                    with(parcel.readInt()) {
                        if (this == 0) {
                            null
                        } else {
                            // A size of 0 gives an empty list, not null, so a written empty list
                            // comes back empty.
                            val size = parcel.readInt()
                            val result = mutableListOf<ReferenceFlyer>()
                            repeat(size) {
                                result.add(ReferenceFlyer.CREATOR.createFromParcel(parcel))
                            }
                            result
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<FlyerPage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
