/*
 * Describes a tab of widgets that Gson reads from the id, tabType and widgets keys and that is
 * parcelled as an Android Parcelable. Its parcel layout is the id, a type presence flag with an
 * optional type name, the widget count, and then each widget in Widget's own layout.
 */
package pl.ixvenia.datasource.model.core

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WidgetTab(
    @SerializedName("id") override val id: String,
    @SerializedName("tabType") val type: Type?,
    @SerializedName("widgets") val widgets: List<Widget> = emptyList()
) : HasId, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        type.let {
            parcel.writeInt(if (type == null) 0 else 1)
            it?.let {
                parcel.writeString(it.name)
            }
        }
        // Each widget writes itself inline, so reading depends on Widget.CREATOR consuming exactly
        // what Widget.writeToParcel wrote.
        parcel.writeInt(widgets.size)
        widgets.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Android looks up for Parcelable
     * types.
     */
    companion object CREATOR : Parcelable.Creator<WidgetTab> {
        override fun createFromParcel(parcel: Parcel): WidgetTab {
            return WidgetTab(
                parcel.readString()!!,
                parcel.readInt().let { if (it == 0) null else Type.valueOf(parcel.readString()!!) },
                parcel.readInt().let {
                    mutableListOf<Widget>().apply {
                        repeat(it) {
                            add(Widget.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<WidgetTab?> {
            return arrayOfNulls(size)
        }
    }

    enum class Type {
        Discover,
        YourGoodie
    }
}
