/*
 * A gift card record that can travel through an Android Parcel and be compared as a list item.
 * writeToParcel writes the fields in a fixed order and CREATOR.createFromParcel reads them back in
 * that same order, so both must change together. isItemTheSameAs matches cards by cardId alone,
 * while isContentTheSameAs uses data class equality over every constructor field.
 */
package pl.ixvenia.datasource.model.response

import android.os.Parcel
import android.os.Parcelable
import o.buildInternal

data class GiftCardModel(
    val backgroundImage: String,
    val logoImage: String,
    val cardId: String,
    val textColor: String,
    val header: String,
    val description: String,
    var status: GiftCardStatusEnum?,
    var type: WalletCardModelType,
    val isAppUpdateRequired: Boolean = false
) : buildInternal(header = header), Parcelable {

    companion object CREATOR : Parcelable.Creator<GiftCardModel> {
        override fun createFromParcel(parcel: Parcel): GiftCardModel {
            // Each readString()!! throws if a null string comes back; writeToParcel only writes
            // the non-null String properties, so the fields line up when the order matches.
            return GiftCardModel(
                backgroundImage = parcel.readString()!!,
                logoImage = parcel.readString()!!,
                cardId = parcel.readString()!!,
                textColor = parcel.readString()!!,
                header = parcel.readString()!!,
                description = parcel.readString()!!,
                status = if (parcel.readInt() == 0) null else GiftCardStatusEnum.CREATOR.createFromParcel(parcel),
                type = WalletCardModelType.CREATOR.createFromParcel(parcel),
                isAppUpdateRequired = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GiftCardModel?> = arrayOfNulls(size)
    }

    /**
     * The data class copy() makes a new object, but it holds the same field references, including
     * status and type.
     */
    override fun itemCopy(): GiftCardModel = copy()

    override fun isItemTheSameAs(item: Any?): Boolean {
        // The as? cast gives null for any other type or for null, so the comparison with the
        // non-null cardId is false.
        return cardId == (item as? GiftCardModel)?.cardId
    }

    override fun isContentTheSameAs(item: Any?): Boolean {
        // Equality covers the var fields status and type, so changing them changes this result.
        return this == item
    }

    /**
     * Leaves out type and isAppUpdateRequired, which data class equality still compares.
     */
    override fun toString(): String {
        return "GiftCardModel(" +
                "backgroundImage='$backgroundImage'," +
                "logoImage='$logoImage'," +
                "cardId='$cardId'," +
                "textColor='$textColor'," +
                "header='$header'," +
                "description='$description'," +
                "status=$status)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundImage)
        parcel.writeString(logoImage)
        parcel.writeString(cardId)
        parcel.writeString(textColor)
        parcel.writeString(header)
        parcel.writeString(description)
        // A 0 marks a null status; a 1 is followed by the status payload, matching the readInt()
        // == 0 check when reading.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status!!.writeToParcel(parcel, flags)
        }
        type.writeToParcel(parcel, flags)
        // Stored as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (isAppUpdateRequired) 1 else 0)
    }
}
