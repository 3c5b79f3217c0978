/*
 * Holds the details of a special cashback offer: its limits, usage count, link, dates and user
 * message. Gson fills it from JSON through the SerializedName keys. It is copied through an
 * Android Parcel by hand. Nullable Float and Int fields are written as a 0/1 presence flag,
 * followed by the value only when the flag is 1. Strings are written directly because writeString
 * accepts null. createFromParcel must read the fields in exactly the order writeToParcel wrote
 * them. Otherwise every later field shifts and gets the wrong value.
 */
package pl.ixvenia.feature.cashback.model.brand

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SpecialCashback(
		@SerializedName("id")
		val id: String,
        @SerializedName("maxCashback")
        val maxCashback: String,
        @SerializedName("maxCashbackLimit")
        var maxCashbackLimit: Float? = null,
        @SerializedName("maxUsageCount")
        var maxUsageCount: Int? = null,
        @SerializedName("overrideSegmentMaxCashback")
        var overrideSegmentMaxCashback: Boolean,
        @SerializedName("url")
        var url: String? = null,
        @SerializedName("dateFrom")
        val dateFrom: String? = null,
        @SerializedName("dateTo")
        var dateTo: String? = null,
        @SerializedName("infoForUser")
        var infoForUser: String? = null
) : Parcelable {
		override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
                with(dest) {
                        writeString(id)
                        writeString(maxCashback)
                        // For example, a limit of 12.5 writes 1 and then 12.5. A null limit writes
                        // only 0 and no float slot, so the reader must not read a float after a 0.
                        if(maxCashbackLimit==null)  writeInt(0) else {
                                writeInt(1)
                                // The !! is needed because maxCashbackLimit is a mutable var
                                // property, which Kotlin cannot smart-cast after the null check.
                                writeFloat(maxCashbackLimit!!)
                        }
                        // This uses the same flag-then-value scheme as the limit. A non-null count
                        // of 3 writes 1 and then 3.
                        if(maxUsageCount==null) {
                                writeInt(0)
                        }
                        else {
                                writeInt(1)
                                writeInt(maxUsageCount!!)
                        }
                        // The Boolean is written as 1 or 0, and the reader treats any non-zero
                        // value as true.
                        writeInt(if(overrideSegmentMaxCashback) 1 else 0)
                        writeString(url)
                        writeString(dateFrom)
                        writeString(dateTo)
                        writeString(infoForUser)
                }
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<SpecialCashback> {
                        override fun createFromParcel(source: Parcel): SpecialCashback {
                                // Kotlin evaluates arguments left to right, so each flag readInt
                                // comes before its optional value read, matching the write order.
                                return SpecialCashback(
                                 source.readString()!!,
                                 source.readString()!!,
                                 if(source.readInt()==0) null else source.readFloat(),
                                 if(source.readInt()==0) null else source.readInt(),
                                 source.readInt()!=0,
                                 source.readString(),
                                 source.readString(),
                                 source.readString(),
                                 source.readString()
                                )
                        }

                        // This fills an array of nulls, as Parcelable.Creator requires for typed
                        // arrays.
                        override fun newArray(size: Int): Array<SpecialCashback?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
