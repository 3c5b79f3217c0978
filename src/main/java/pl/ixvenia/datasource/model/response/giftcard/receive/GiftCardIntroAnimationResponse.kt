/*
 * Response model giving the paths of the intro animation, its intro and outro sounds, and the gift
 * card preview.
 */
package pl.ixvenia.datasource.model.response.giftcard.receive

import o.JsonName

/**
 * animationUrl is the only property whose annotation value differs from its own name.
 */
data class GiftCardIntroAnimationResponse(
        @JsonName("animation")
        val animationUrl: String,
        @JsonName("introSoundFilePath")
        val introSoundFilePath: String,
        @JsonName("outroSoundFilePath")
        val outroSoundFilePath: String,
        @JsonName("giftCardPreviewPath")
        val giftCardPreviewPath: String)
