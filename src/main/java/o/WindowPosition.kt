/*
 * Carries one nullable window id through a Parcel. New instances come from Builder, which takes
 * the id from a string or copies it from another WindowPosition. Instances read back from a parcel
 * come from CREATOR, which reads the single string that writeToParcel writes.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class WindowPosition : ParcelableModel {

    val windowId: String?

    /**
     * Builder for [WindowPosition].
     */
    class Builder {
        internal var windowId: String? = null

        fun setWindowId(windowId: String?) = apply { this.windowId = windowId }

        fun setWindowId(window: WindowPosition?) = apply {
            // A null window leaves the current id as it is, while setWindowId(null as String?)
            // clears it.
            if (null == window) return@apply
            setWindowId(window.windowId)
        }

        // Reads a whole WindowPosition stored as a Parcelable and copies its id. If that read
        // gives null, the id stays unchanged.
        internal fun readFromParcel(parcel: Parcel): Builder = setWindowId(
            parcel.readParcelable<WindowPosition>(
                WindowPosition::class.java.classLoader
            )
        )

        fun build() = WindowPosition(this)
    }

    /**
     * Create a WindowPosition from a Builder
     *
     * @param builder the Builder that provides the data
     */
    private constructor(builder: Builder) {
        windowId = builder.windowId
    }

    private constructor(parcel: Parcel) {
        // Must mirror writeToParcel: exactly one string, in the same position.
        windowId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(windowId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WindowPosition> {
            override fun createFromParcel(parcel: Parcel) = WindowPosition(parcel)
            override fun newArray(size: Int): Array<WindowPosition?> = arrayOfNulls(size)
        }
    }
}
