/*
 * Holds the whole editor as one immutable value: the active mode, the loaded resources and the
 * user's choices. Each part defaults to empty, so a fresh state needs no arguments.
 */
package pl.ixvenia.datasource.model.response.giftcard

import pl.ixvenia.datasource.model.response.Gradient

/*
* State of the gift card editor: the current mode, the available resources and the user's selection.
* */
data class EditorState(
    val mode: Mode = Mode.GRAPHICS,
    val resources: Resources = Resources(),
    val selection: Selection = Selection(),
) {

    data class Resources(
        val categories: List<GiftCardWishCategory> = listOf(),
        val colors: List<Gradient> = listOf(),
        val assets: List<Asset> = listOf(),
        val stickers: List<StickerCategory> = listOf(),
        val customImageAsset: Asset? = null,
    ) {

        fun getColorById(colorId: String): Gradient? {
            // Returns the first gradient with a matching id, or null when none matches, as happens
            // while colors is still empty.
            return colors.find { it.id == colorId }
        }
    }

    data class Selection(
        val categoryId: String = "",
        val colorId: String = "",
        val wishes: String = "",
        val presetAssetIndex: Int = 0,
    )

    enum class Mode {
        GRAPHICS, ANIMATION, CUSTOM
    }
}
