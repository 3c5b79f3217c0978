/*
 * Describes one banner page of a flyer, read from JSON through the Gson field names and passed
 * between Android components as a Parcelable. writeToParcel and the parcel constructor must keep
 * the same field order: id, url, type name, height, width, unit id, template id. Any field added
 * to one must be added to the other at the same position.
 */
package pl.ixvenia.datasource.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import o.AdByLinkPageFactory
import o.AdServerStandardPageFactory
import o.FlyerAdFragment
import o.FlyerPageFragment
import o.InAppLinkPageFactory
import pl.ixvenia.feature.flyer.model.FlyerSliderPageModel

data class FlyerPageBanner(
    @SerializedName("id") val bannerId: String,
    @SerializedName("url") val bannerUrl: String?,
    @SerializedName("bannerType") val bannerType: PageBannerType,
    @SerializedName("height") val height: Int?,
    @SerializedName("width") val width: Int?,
    @SerializedName("unitId") val adUnitId: String?,
    @SerializedName("templateId") val templateId: String?
) : Parcelable {

    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            PageBannerType.valueOf(parcel.readString()),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
    )

    /**
     * Picks a fragment factory by banner type. Link types get the page image and URL, with a
     * missing image passed as an empty string. Ad server types get the brand name and unit id,
     * with a missing unit or template id passed as empty and a missing width or height as 0. The
     * when has no else branch, so each new banner type needs its own branch here.
     */
    fun getNewPageFragment(model: FlyerSliderPageModel): FlyerPageFragment {
        return when (this.bannerType) {
            PageBannerType.InAppLink -> {
                InAppLinkPageFactory.create(
                        model.flyer.flyerId,
                        this.bannerId,
                        model.flyerPage.image ?: "",
                        this.bannerUrl
                )
            }
            PageBannerType.AdByLink -> {
                AdByLinkPageFactory.create(
                        model.flyer.flyerId,
                        this.bannerId,
                        model.flyerPage.image ?: "",
                        this.bannerUrl
                )
            }
            PageBannerType.AdServerStandard -> {
                AdServerStandardPageFactory.create(
                        model.flyer.flyerId,
                        this.bannerId,
                        model.flyer.brandName,
                        this.adUnitId ?: "",
                        this.width ?: 0,
                        this.height ?: 0
                )
            }
            PageBannerType.AdServerNative -> {
                FlyerAdFragment.newInstance(
                        model.flyer.flyerId,
                        this.bannerId,
                        model.flyer.brandName,
                        this.adUnitId ?: "",
                        this.templateId ?: ""
                )
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The type is written by name so the constructor can restore it with valueOf, so the name read
     * back must match an existing constant.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(bannerId)
        writeString(bannerUrl)
        writeString(bannerType.name)
        // A height of 250 is written as 1 and then 250. A null height is written as a single 0,
        // which the constructor reads back as null without reading a value.
        height?.apply { parcel.writeInt(1); writeInt(this) } ?: writeInt(0)
        width?.apply { parcel.writeInt(1); writeInt(this) } ?: writeInt(0)
        writeString(adUnitId)
        writeString(templateId)
    }

    /**
     * Android finds the creator through the static CREATOR field, which this named companion
     * object provides.
     */
    companion object CREATOR : Parcelable.Creator<FlyerPageBanner> {
        override fun createFromParcel(parcel: Parcel): FlyerPageBanner {
            return FlyerPageBanner(parcel)
        }

        override fun newArray(size: Int): Array<FlyerPageBanner?> {
            return arrayOfNulls(size)
        }
    }

}
