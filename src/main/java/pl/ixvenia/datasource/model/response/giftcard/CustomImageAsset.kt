/*
 * Wraps an image the user supplied as a gift card asset that can be parceled and diffed in lists.
 * When an edited version exists, the asset and editor URIs point to it. The asset URL always
 * reports the original graphic.
 */
package pl.ixvenia.datasource.model.response.giftcard

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.Keep
import common.AssetSource
import common.DiffItem
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Asset backed by a custom graphic [Uri], optionally together with an edited version of that graphic.
 */
@Keep
@Parcelize
data class CustomImageAsset(
    val id: String = UUID.randomUUID().toString(),
    val customGraphicUri: Uri,
    val editedCustomGraphicUri: Uri? = null,
    val soundId: String? = null,
) : Asset(), AssetSource, DiffItem, Parcelable {

    override fun getThumbnailUrl(): String? {
        return null
    }

    override fun getAssetId(): String {
        return id
    }

    override fun getAssetUrl(): String {
        return customGraphicUri.toString()
    }

    override fun getAssetUri(): Uri {
        // Falls back to the original graphic when no edited version exists.
        return editedCustomGraphicUri ?: customGraphicUri
    }

    override fun getEditorUri(): Uri {
        return editedCustomGraphicUri ?: customGraphicUri
    }

    override fun getSoundFileId(): String? {
        return soundId
    }

    override fun isItemTheSameAs(other: Any): Boolean {
        // Identity rests on the id alone, so an edited copy with the same id is the same item;
        // other must be a CustomImageAsset for the cast to succeed.
        return this.id == (other as CustomImageAsset).id
    }

    override fun isContentTheSameAs(other: Any): Boolean {
        return this == other
    }

    /**
     * copy() keeps the current id, so the result matches this one by both diff checks.
     */
    override fun itemCopy(): CustomImageAsset {
        return copy()
    }
}
