/*
 * Holds one gift card graphic: a remote URL, an optional locally edited Uri and an optional sound
 * id. It acts as an asset source, a diffable list item and a Parcelable. The creator rebuilds it
 * by reading fields in the same order writeToParcel writes them.
 */
package pl.ixvenia.datasource.model.response.giftcard

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import common.AssetSource
import common.DiffItem

/**
 * Leaving out id generates a fresh random UUID, while copy() keeps the existing id.
 */
data class GraphicAsset constructor(val id: String = UUID.randomUUID().toString(), val graphicsUrl: String,
                                    var editedGraphicUri: Uri? = null,
                                    val soundId: String? = null) : Asset(), DiffItem,
    AssetSource, Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GraphicAsset> {
            // The id and URL strings are read with !!, so a null in either throws.
            override fun createFromParcel(parcel: Parcel): GraphicAsset {
                return GraphicAsset(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(GraphicAsset::class.java.classLoader),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<GraphicAsset?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun getAssetId(): String = id

    override fun getAssetUrl(): String = graphicsUrl

    override fun getAssetUri(): Uri? = editedGraphicUri

    /**
     * The editor opens the edited copy when there is one, otherwise the parsed original URL.
     */
    override fun getEditorUri(): Uri = editedGraphicUri ?: Uri.parse(graphicsUrl)

    override fun getSoundFileId(): String? = soundId

    override fun isItemTheSameAs(other: Any?): Boolean {
        return id == (other as GraphicAsset).id
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        return this == other
    }

    override fun itemCopy(): GraphicAsset {
        return copy()
    }

    override fun describeContents(): Int = 0

    override fun getThumbnailUrl(): String? = null

    /**
     * This write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(graphicsUrl)
        parcel.writeParcelable(editedGraphicUri, flags)
        parcel.writeString(soundId)
    }
}
