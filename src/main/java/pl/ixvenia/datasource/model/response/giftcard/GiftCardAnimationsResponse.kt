/*
 * Wraps the animation assets read from the "animations" JSON key.
 */
package pl.ixvenia.datasource.model.response.giftcard

import androidx.annotation.Keep
import common.JsonKey

@Keep
data class GiftCardAnimationsResponse(
    @JsonKey("animations")
    val animations: List<GiftCardAnimationAsset>,
)
