/*
 * Holds a set of engagement types as OR-ed bit flags in a single Int, which is also the only value
 * it writes to a parcel. fromTypes builds the flags, and result and acquisitionPath decode them
 * lazily.
 */
package pl.ixvenia.datasource.model.response

import android.os.Parcel
import android.os.Parcelable

data class EngagementInfo(
    val flags: Int = Type.Undefined.value
) : Parcelable {

    val result: List<Type> by lazy { toTypes() }
    /**
     * Cashback wins over Flyers: flags 0x06 gives Cashback, while flags 0x01 (General only) gives
     * Undefined.
     */
    val acquisitionPath: Type by lazy {
        when {
            result.contains(Type.Cashback) -> Type.Cashback
            result.contains(Type.Flyers) -> Type.Flyers
            else -> Type.Undefined
        }
    }

    /**
     * Undefined is 0, so this is true only when no bit is set.
     */
    fun isEmpty(): Boolean = flags == Type.Undefined.value

    /**
     * Undefined's value of 0 never passes this test, so it never appears in result; for example,
     * flags 5 gives [General, Flyers].
     */
    private fun toTypes(): List<Type> =
        Type.values().filter { type -> (type.value and flags) != 0 }

    /**
     * The parameter flags shadows the property, hence this.flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.flags)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EngagementInfo> = Creator()

        fun fromTypes(vararg types: Type): EngagementInfo =
            fromTypes(types.toList())

        /**
         * Duplicate types collapse into one bit, and an empty list gives 0, so isEmpty() returns
         * true.
         */
        fun fromTypes(types: List<Type>): EngagementInfo =
            EngagementInfo(
                flags = types.map { it.value }.fold(0) { total, value -> total or value }
            )
    }

    enum class Type(val value: Int) {
        Undefined(0x00),
        General(0x01),
        Cashback(0x02),
        Flyers(0x04)
    }

    class Creator: Parcelable.Creator<EngagementInfo> {
        override fun createFromParcel(parcel: Parcel): EngagementInfo =
            EngagementInfo(parcel.readInt())

        override fun newArray(size: Int): Array<EngagementInfo?> = arrayOfNulls(size)
    }
}
