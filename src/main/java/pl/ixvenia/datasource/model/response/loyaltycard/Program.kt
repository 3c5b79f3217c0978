/*
 * Holds a loyalty program parsed from JSON through Gson's serialized names, and lets it travel
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and createFromParcel reads them back in exactly that order, so adding or reordering a field
 * means changing both together. The three benefit lists may be null and carry a presence flag.
 * Images, colors and card types are written as a count followed by each element's own parcel data.
 * getImage and getColor search the parsed lists by type.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import o.createBarrier
import pl.ixvenia.datasource.model.response.WalletCardModelType
import pl.ixvenia.datasource.model.response.loyaltycard.enums.ColorType

data class Program(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("benefitsLoyalty")
    val benefitsLoyalty: List<Benefit>? = emptyList(),
    @SerializedName("benefitsFoodcourts")
    val benefitsFoodcourts: List<Benefit>? = emptyList(),
    @SerializedName("benefitsReceipts")
    val benefitsReceipts: List<Benefit>? = emptyList(),
    @SerializedName("images")
    val images: List<Image> = emptyList(),
    @SerializedName("colors")
    val colors: List<Color> = emptyList(),
    @SerializedName("isCardActive")
    val isCardActive: Boolean,
    @SerializedName("order")
    val order: Int = 0,
    @SerializedName("cardTypes")
    val cardTypes: List<WalletCardModelType>,
    @SerializedName("maxProcessingStampsNumber")
    val maxProcessingStampsNumber: Int = 0
) : Parcelable, createBarrier {

    /**
     * Android finds the parcel factory through this static CREATOR object, and each read here
     * matches one write in writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<Program> {
        override fun createFromParcel(parcel: Parcel) = Program(
            id = parcel.readString()!!,
            name = parcel.readString()!!,
            description = parcel.readString()!!,
            benefitsLoyalty = if (parcel.readInt() == 0) null
            else mutableListOf<Benefit>().apply {
                // A leading 0 gives null; otherwise the next int is the element count, so an empty
                // list written as 1, 0 comes back empty rather than null.
                repeat(parcel.readInt()) {
                    // Benefits are read as generic parcelables using Program's class loader, and
                    // the !! throws if a null entry was stored.
                    add(parcel.readParcelable(Program::class.java.classLoader)!!)
                }
            },
            benefitsFoodcourts = if (parcel.readInt() == 0) null
            else mutableListOf<Benefit>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(Program::class.java.classLoader)!!)
                }
            },
            benefitsReceipts = if (parcel.readInt() == 0) null
            else mutableListOf<Benefit>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(Program::class.java.classLoader)!!)
                }
            },
            images = mutableListOf<Image>().apply {
                // There is no presence flag here: the count is read directly and each Image is
                // rebuilt by its own CREATOR, matching its writeToParcel.
                repeat(parcel.readInt()) {
                    add(Image.CREATOR.createFromParcel(parcel))
                }
            },
            colors = mutableListOf<Color>().apply {
                repeat(parcel.readInt()) {
                    add(Color.CREATOR.createFromParcel(parcel))
                }
            },
            isCardActive = parcel.readInt() != 0,
            order = parcel.readInt(),
            cardTypes = mutableListOf<WalletCardModelType>().apply {
                repeat(parcel.readInt()) {
                    add(WalletCardModelType.CREATOR.createFromParcel(parcel))
                }
            },
            maxProcessingStampsNumber = parcel.readInt()
        )

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<Program>(size)
    }

    /**
     * Returns the first image with a matching type, or null when there is none; an empty images
     * list always gives null.
     */
    fun getImage(type: ImageType): Image? = images.find { it.imageType == type }

    fun getColor(type: ColorType): Color? = colors.find { it.colorType == type }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        // Nullable lists are preceded by a presence flag (0 = null, 1 = present)
        if (benefitsLoyalty == null) parcel.writeInt(0)
        else {
            // For example, two benefits write 1, then 2, then two parcelables, while a null list
            // writes only 0.
            parcel.writeInt(1)
            parcel.writeInt(benefitsLoyalty.size)
            benefitsLoyalty.map { parcel.writeParcelable(it, flags) }
        }
        if (benefitsFoodcourts == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(benefitsFoodcourts.size)
            benefitsFoodcourts.map { parcel.writeParcelable(it, flags) }
        }
        if (benefitsReceipts == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(benefitsReceipts.size)
            benefitsReceipts.map { parcel.writeParcelable(it, flags) }
        }
        // Non-nullable lists skip the flag and write their count straight away, matching the reads
        // in createFromParcel.
        parcel.writeInt(images.size)
        images.map { it.writeToParcel(parcel, flags) }
        parcel.writeInt(colors.size)
        colors.map { it.writeToParcel(parcel, flags) }
        // The boolean is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isCardActive) 1 else 0)
        parcel.writeInt(order)
        parcel.writeInt(cardTypes.size)
        cardTypes.map { it.writeToParcel(parcel, flags) }
        // This is read last in createFromParcel, so it must stay the last write.
        parcel.writeInt(maxProcessingStampsNumber)
    }
}
