package pl.ixvenia.datasource.model.response.giftcard

import o.hasFocus

import pl.ixvenia.datasource.model.response.output.BaseOutput

/**
 * The category list is annotated "data" but named stickerCategories; the class extends BaseOutput.
 */
data class StickersOutput(
    @hasFocus(ICustomTabsCallback = "data")
    val stickerCategories: List<StickerCategory>
) : BaseOutput()
