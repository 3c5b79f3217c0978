/*
 * Models a brand from the API, with each property mapped to an API field name, and lets it be
 * diffed, marked as observed, identified and sent through a Parcel. isItemTheSameAs compares only
 * ids, and isContentTheSameAs builds on it by also comparing every other property. writeToParcel
 * and CREATOR must handle the fields in the same order. Nullable enum and Boolean values are
 * preceded by a 0/1 presence flag.
 */
package pl.ixvenia.datasource.model.response

import android.os.Parcel
import android.os.Parcelable
import o.ApiField
import o.DiffItem
import o.Identifiable

data class CoreBrandModel(@ApiField("logo") var logo: String, @ApiField("isObserved") var isObserved: Boolean,
                          @ApiField("iconType") var iconType:IconType?,
                          @ApiField("iconText") var iconText: String?,
                          @ApiField("additionalText") var additionalText: String?,
                          @ApiField("id") var id: String,
                          @ApiField("name") var name: String, @ApiField("hasNewFlyer") var hasNewFlyer: Boolean?, @ApiField("hasNewDiscounts") var hasNewDiscounts: Boolean?,
                          @ApiField("shoppingMallId") val shoppingMallId: String?,
                          @ApiField("categoryIds") var categoryIds: List<String>?,
                          @ApiField("isFlyerBrand") var flyerBrand: Boolean,
                          @ApiField("isManufacturer") var isManufacturer: Boolean) : Parcelable, DiffItem, Lovable, Identifiable, o.SearchItem {
    /**
     * The same instance always matches; otherwise both must share the exact runtime class and the
     * same id, so null or another type gives false.
     */
    override fun isItemTheSameAs(other: Any?): Boolean = if (this === other) true else !(javaClass != other?.javaClass) && id == (other as CoreBrandModel).id

    /**
     * The cast only runs after isItemTheSameAs returns true, because && short-circuits, so by then
     * other is a CoreBrandModel.
     */
    override fun isContentTheSameAs(other: Any?): Boolean = this.isItemTheSameAs(other) && (name == (other as CoreBrandModel).name && logo == other.logo && isObserved == other.isObserved
            && iconType == other.iconType && iconText == other.iconText && additionalText == other.additionalText && hasNewFlyer == other.hasNewFlyer && hasNewDiscounts == other.hasNewDiscounts
            && shoppingMallId == other.shoppingMallId && categoryIds == other.categoryIds && flyerBrand == other.flyerBrand && isManufacturer == other.isManufacturer)

    /**
     * The data class copy() is shallow, so the categoryIds list is shared with the copy.
     */
    override fun itemCopy(): CoreBrandModel = this.copy()

    override fun getIdentifier(): String = id

    /**
     * The loved state is stored in isObserved, so setLoved and isLoved use the same field.
     */
    override fun isLoved(): Boolean = isObserved

    override fun setLoved(value: Boolean) {
        isObserved = value
    }

    val filteredName: String
        get() = name

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, type: Int) {
        parcel.writeString(logo)
        parcel.writeInt(if (isObserved) 1 else 0)
        // A presence flag of 1 means the enum name follows; 0 means nothing more is written for
        // iconType.
        parcel.writeInt(if (iconType == null) 0 else 1)
        iconType?.also {
            parcel.writeString(it.name)
        }
        parcel.writeString(iconText)
        parcel.writeString(additionalText)
        parcel.writeString(id)
        parcel.writeString(name)
        // A nullable Boolean takes two ints when it is set: true writes 1 then 1, while null
        // writes only 0.
        parcel.writeInt(if (hasNewFlyer == null) 0 else 1)
        hasNewFlyer?.also {
            parcel.writeInt(if (it) 1 else 0)
        }
        parcel.writeInt(if (hasNewDiscounts == null) 0 else 1)
        hasNewDiscounts?.also {
            parcel.writeInt(if (it) 1 else 0)
        }
        parcel.writeString(shoppingMallId)
        parcel.writeStringList(categoryIds)
        parcel.writeInt(if (flyerBrand) 1 else 0)
        parcel.writeInt(if (isManufacturer) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CoreBrandModel> {
            // Reads in exactly the write order; a presence flag of 0 yields null without reading a
            // value.
            override fun createFromParcel(parcel: Parcel) = CoreBrandModel(parcel.readString(), parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else IconType.valueOf(parcel.readString()),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(), parcel.createStringArrayList(), parcel.readInt() != 0, parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<CoreBrandModel>(size)
        }
    }
}
