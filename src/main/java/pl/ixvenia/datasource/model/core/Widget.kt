/*
 * Describes one widget by id, optional type and string config, which Gson fills from the id,
 * widgetType and config keys. The widget can pass between Android components as a Parcelable.
 * writeToParcel and CREATOR must handle the fields in the same order. pageSize and widgetName
 * derive display values from config and type.
 */
package pl.ixvenia.datasource.model.core

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Widget(
    @SerializedName("id") override val id: String,
    @SerializedName("widgetType") val type: Type?,
    @SerializedName("config") val config: Map<String, String> = emptyMap()
) : HasId, Parcelable {

    /** The default-argument constructor as Java calls it: bit 4 of mask takes the empty config. */
    constructor(id: String, type: Type?, config: Map<String, String>?, mask: Int, marker: Nothing?) :
        this(id, type, if (mask and 4 != 0 || config == null) emptyMap() else config)

    /**
     * A missing or non-numeric pageSize entry falls back to 5, so "10" gives 10 and "ten" gives 5.
     */
    val pageSize: Int get() = config[CONFIG_PAGE_SIZE]?.toIntOrNull() ?: DEFAULT_PAGE_SIZE

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Writes 1 and then the constant's name for a type, or only 0 for null, so the reader
        // knows whether a name follows.
        type.let {
            parcel.writeInt(if (type == null) 0 else 1)
            it?.let {
                parcel.writeString(it.name)
            }
        }
        // The entry count comes before the key and value pairs so the reader knows how many pairs
        // to read.
        parcel.writeInt(config.size)
        config.entries.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Yields the literal text "null" when the type is absent.
     */
    val widgetName: String get() = type?.name ?: "null"

    companion object {
        private const val CONFIG_PAGE_SIZE = "pageSize"
        const val DEFAULT_PAGE_SIZE = 5

        @JvmField
        val CREATOR: Parcelable.Creator<Widget> = object : Parcelable.Creator<Widget> {
            override fun createFromParcel(parcel: Parcel): Widget {
                // Reads the fields in write order, where a null string throws on !! and a stored
                // name with no matching constant makes valueOf throw.
                return Widget(
                    parcel.readString()!!,
                    parcel.readInt().let { if (it == 0) null else Type.valueOf(parcel.readString()!!) },
                    parcel.readInt().let {
                        mutableMapOf<String, String>().apply {
                            repeat(it) {
                                put(parcel.readString()!!, parcel.readString()!!)
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Widget?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class Type {
        Categories,
        Flyers,
        ShoppingMalls,
        GoodieRecommendations,
        CashbackBrands,
        OffersForYou,
        Popular,
        MostLiked,
        FavouriteBrands,
        Cashback, Cards,
        GiftCards,
        MyGallery,
        ShoppingLists,
        CurrentShoppingMall,
        Placement
    }
}
