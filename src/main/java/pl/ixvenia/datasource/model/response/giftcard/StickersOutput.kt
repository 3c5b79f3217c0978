/*
 * Extends BaseOutput with the sticker categories that Gson reads from the JSON data key.
 */
package pl.ixvenia.datasource.model.response.giftcard

import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.response.output.BaseOutput

data class StickersOutput(
    @SerializedName("data")
    val stickerCategories: List<StickerCategory>
) : BaseOutput()
