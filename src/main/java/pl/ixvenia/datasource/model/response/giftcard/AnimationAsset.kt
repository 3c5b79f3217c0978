/*
 * Describes an animated card asset by its remote animation and thumbnail URLs plus an optional
 * sound id, and exposes them through the asset-URI and list-diffing contracts.
 */
package pl.ixvenia.datasource.model.response.giftcard

import android.net.Uri
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import common.DiffItem
import common.AssetUris

@Parcelize
data class AnimationAsset(
    val id: String = UUID.randomUUID().toString(),
    val animationUrl: String,
    val animationThumbnailUrl: String,
    val soundId: String? = null
) : Asset(), DiffItem, AssetUris, Parcelable {

    /**
     * Identity compares only the id, so an edited copy keeps counting as the same list item.
     */
    override fun isItemTheSameAs(o: Any?) = id == (o as AnimationAsset).id

    override fun isContentTheSameAs(o: Any?) = this == o
    override fun itemCopy() = copy()

    override fun getAssetUrl() = animationUrl
    override fun getThumbnailUrl() = animationThumbnailUrl
    override fun getAssetId() = id
    override fun getAssetUri(): Uri? = null
    override fun getEditorUri(): Uri? = null
    override fun getSoundFileId() = soundId
}
