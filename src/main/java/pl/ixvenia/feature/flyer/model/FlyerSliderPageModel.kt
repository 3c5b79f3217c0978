/*
 * Models one page of a flyer slider: the flyer summary, the page, an optional cashback ad and an
 * optional list of products. writeToParcel writes the flyer and the page, then a 0/1 flag with the
 * ad, then a 0/1 flag, the list size and each product. CREATOR reads these back in exactly that
 * order and reuses the nested types' creators. The class also builds the validity subtitle and
 * checks for unchecked products.
 */
package pl.ixvenia.feature.flyer.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import common.DateUtils
import pl.ixvenia.datasource.model.core.ListItemExtended
import pl.ixvenia.datasource.model.response.FlyerPage
import pl.ixvenia.datasource.model.response.shoppinglists.ExtendedProductSLModel
import pl.ixvenia.prd.R
import java.util.Date

data class FlyerSliderPageModel(
    val flyer: FlyerMainInfo,
    val flyerPage: FlyerPage,
    val cashbackAd: ListItemExtended.AdConfiguration?,
    var slProducts: ArrayList<ExtendedProductSLModel>? = null
) : Parcelable {

    companion object {
        /**
         * Keeps only day and month, written as two digits each.
         */
        private const val TITLE_DATE_FORMAT = "dd.MM"

        @JvmField
        val CREATOR: Parcelable.Creator<FlyerSliderPageModel> = object : Parcelable.Creator<FlyerSliderPageModel> {
            // Each nullable part follows an int flag; a 0 yields null, and any other value reads
            // the part.
            override fun createFromParcel(parcel: Parcel) = FlyerSliderPageModel(
                FlyerMainInfo.CREATOR.createFromParcel(parcel),
                FlyerPage.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ListItemExtended.AdConfiguration.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<ExtendedProductSLModel>(size).apply {
                        for (i in 0 until size) {
                            // A null product read from the parcel throws.
                            add(parcel.readParcelable<ExtendedProductSLModel>(FlyerSliderPageModel::class.java.classLoader)!!)
                        }
                    }
                },
            )

            override fun newArray(size: Int): Array<FlyerSliderPageModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parses both flyer dates as timestamps with milliseconds and a literal Z suffix, formats each
     * with TITLE_DATE_FORMAT, and fills them into the flyer_validity_period string resource.
     */
    fun getSubtitle(context: Context): String {
        val dateFrom = DateUtils.parseMillis(flyer.dateFrom, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val dateTo = DateUtils.parseMillis(flyer.dateTo, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        return context.getString(
            R.string.flyer_validity_period,
            DateUtils.format(Date(dateFrom), TITLE_DATE_FORMAT),
            DateUtils.format(Date(dateTo), TITLE_DATE_FORMAT)
        )
    }

    /**
     * The elvis operator binds tighter than >, so a null list counts as 0 and gives false. Three
     * products with one unchecked give a filtered size of 1, so the result is true.
     */
    fun hasAnyNotCheckedTags(): Boolean = slProducts?.filter { !it.isChecked }?.size ?: 0 > 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        flyer.writeToParcel(parcel, flags)
        flyerPage.writeToParcel(parcel, flags)
        if (cashbackAd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cashbackAd.writeToParcel(parcel, flags)
        }
        // A null list writes only the 0 flag, so it reads back as null instead of as an empty
        // list.
        if (slProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(slProducts!!.size)
            slProducts!!.forEach { product ->
                parcel.writeParcelable(product, flags)
            }
        }
    }
}
