/*
 * Holds a message to show the user, with an optional image, a close action and buttons, filled by
 * Gson from the named JSON keys and passed between Android components as a Parcel. Each Parcel
 * constructor reads fields in exactly the order its writeToParcel writes them. Nested Buttons and
 * the DisplayType are written inline by the outer object and read back through their CREATORs, so
 * a change to field order on one side must be mirrored on the other.
 */
package pl.ixvenia.datasource.model.legacy.output

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserCommunication(
    @SerializedName("displayType")
    val displayType: DisplayType,
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("closeActionType")
    val closeActionType: String,
    @SerializedName("buttons")
    val buttons: List<Button>,
    @SerializedName("telemetryDisplayName")
    val telemetryDisplayName: String,
    val localImageId: Int? = null
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them; the !! asserts throw if a required
     * string comes back null.
     */
    constructor(parcel: Parcel) : this(
        DisplayType.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        MutableList(parcel.readInt()) {
            // Runs once per index of the count read just before, so a parcel holding 2 buttons
            // gives up the size int and then two Button records.
            Button.CREATOR.createFromParcel(parcel)
        },
        parcel.readString()!!,
        // A leading 0 marks a missing image id
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        displayType.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(imageUrl)
        parcel.writeString(closeActionType)
        // The count goes first so the reader knows how many Button records follow.
        parcel.writeInt(buttons.size)
        for (button in buttons) {
            button.writeToParcel(parcel, flags)
        }
        parcel.writeString(telemetryDisplayName)
        // A null id writes just 0, while an id of 7 writes 1 then 7; the constructor's two readInt
        // calls undo exactly this.
        if (localImageId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(localImageId)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    data class Button(
        @SerializedName("text")
        val text: String,
        @SerializedName("buttonActionType")
        val buttonActionType: String,
        @SerializedName("telemetryClickName")
        val telemetryClickName: String
    ) : Parcelable {
        /**
         * Reads the three strings in writeToParcel's order, throwing if any comes back null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            parcel.writeString(buttonActionType)
            parcel.writeString(telemetryClickName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Button> {
            override fun createFromParcel(parcel: Parcel): Button {
                return Button(parcel)
            }

            override fun newArray(size: Int): Array<Button?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class DisplayType : Parcelable {
        PlainInfo,
        Success,
        Fail,
        DialogPopup,
        Info;

        /**
         * Stored by constant name, so createFromParcel depends on valueOf, which throws for a name
         * that matches none of these constants.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DisplayType> {
            override fun createFromParcel(parcel: Parcel): DisplayType {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DisplayType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel and to allocate arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<UserCommunication> {
        override fun createFromParcel(parcel: Parcel): UserCommunication {
            return UserCommunication(parcel)
        }

        override fun newArray(size: Int): Array<UserCommunication?> {
            return arrayOfNulls(size)
        }
    }
}
