/*
 * Pairs a FlyerPage with an optional list of ExtendedProductSLModel and makes the pair Parcelable.
 * The page is written first through its own writeToParcel. Then comes an int flag, 0 for null or 1
 * for present, followed by the list size and each product. createFromParcel reads the values back
 * in the same sequence.
 */
package pl.ixvenia.feature.flyer.model

import android.os.Parcel
import android.os.Parcelable
import pl.ixvenia.datasource.model.response.FlyerPage
import pl.ixvenia.datasource.model.response.shoppinglists.ExtendedProductSLModel

data class FlyerPageWithSLProducts @JvmOverloads constructor(
    val flyerPage: FlyerPage,
    var slProducts: List<ExtendedProductSLModel>? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        flyerPage.writeToParcel(parcel, flags)
        // The flag lets a null list come back as null instead of empty; an empty list writes 1 and
        // then a size of 0.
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

    /**
     * Because the companion object is named CREATOR, the class gets the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<FlyerPageWithSLProducts> {
        override fun createFromParcel(parcel: Parcel): FlyerPageWithSLProducts {
            return FlyerPageWithSLProducts(
                FlyerPage.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<ExtendedProductSLModel>(size).apply {
                        for (i in 0 until size) {
                            // Products are loaded with this class's class loader, and a null entry
                            // read from the parcel throws.
                            add(parcel.readParcelable<ExtendedProductSLModel>(FlyerPageWithSLProducts::class.java.classLoader)!!)
                        }
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<FlyerPageWithSLProducts?> {
            return arrayOfNulls(size)
        }
    }
}
