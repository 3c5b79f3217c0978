/*
 * Holds one brand record whose fields Gson maps from JSON by their SerializedName keys, and lets
 * it pass between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and Creator.createFromParcel reads them back in that same order, so the two must always
 * change together. Nullable enum and Boolean fields get a leading int flag (0 for null, 1 for
 * present) before their value. Nullable strings and the list rely on Parcel's own null handling.
 */
package pl.ixvenia.datasource.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import o.CoreBrandContract

data class CoreBrand(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("iconType")
    val iconType: IconType?,
    @SerializedName("iconText")
    val iconText: String?,
    @SerializedName("additionalText")
    val additionalText: String?,
    @SerializedName("shoppingMallId")
    val shoppingMallId: String?,
    @SerializedName("categoryIds")
    val categoryIds: List<String>?,
    @SerializedName("isObserved")
    val isObserved: Boolean,
    @SerializedName("isFlyerBrand")
    val isFlyerBrand: Boolean,
    @SerializedName("isManufacturer")
    val isManufacturer: Boolean,
    @SerializedName("hasNewFlyer")
    val hasNewFlyer: Boolean?,
    @SerializedName("hasNewDiscounts")
    val hasNewDiscounts: Boolean?
) : Parcelable, CoreBrandContract {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(logo)
        // The enum is stored by its constant name, so renaming an IconType constant makes valueOf
        // throw IllegalArgumentException when reading parcels written under the old name.
        if (iconType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(iconType.name)
        }
        parcel.writeString(iconText)
        parcel.writeString(additionalText)
        parcel.writeString(shoppingMallId)
        parcel.writeStringList(categoryIds)
        parcel.writeInt(if (isObserved) 1 else 0)
        parcel.writeInt(if (isFlyerBrand) 1 else 0)
        parcel.writeInt(if (isManufacturer) 1 else 0)
        // For example, hasNewFlyer = false writes 1 then 0, while null writes only 0.
        if (hasNewFlyer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasNewFlyer) 1 else 0)
        }
        if (hasNewDiscounts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasNewDiscounts) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CoreBrand> {
        override fun createFromParcel(parcel: Parcel): CoreBrand {
            // These three fields are non-null, so !! throws NullPointerException if a null string
            // sits at these positions, as happens when read order drifts from write order.
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val logo = parcel.readString()!!
            val iconType =
                if (parcel.readInt() == 0) null else IconType.valueOf(parcel.readString()!!)
            val iconText = parcel.readString()
            val additionalText = parcel.readString()
            val shoppingMallId = parcel.readString()
            // This returns null when writeStringList was given a null list, which matches the
            // nullable field.
            val categoryIds = parcel.createStringArrayList()
            val isObserved = parcel.readInt() != 0
            val isFlyerBrand = parcel.readInt() != 0
            val isManufacturer = parcel.readInt() != 0
            // The second readInt runs only when the flag is nonzero, which mirrors the one or two
            // ints written above.
            val hasNewFlyer = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val hasNewDiscounts = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return CoreBrand(
                id = id,
                name = name,
                logo = logo,
                iconType = iconType,
                iconText = iconText,
                additionalText = additionalText,
                shoppingMallId = shoppingMallId,
                categoryIds = categoryIds,
                isObserved = isObserved,
                isFlyerBrand = isFlyerBrand,
                isManufacturer = isManufacturer,
                hasNewFlyer = hasNewFlyer,
                hasNewDiscounts = hasNewDiscounts
            )
        }

        override fun newArray(size: Int): Array<CoreBrand?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field on CoreBrand, which is the name
         * Parcelable looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CoreBrand> = Creator()
    }
}
