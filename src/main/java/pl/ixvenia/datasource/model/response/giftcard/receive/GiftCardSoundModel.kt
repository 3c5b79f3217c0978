/*
 * Response model holding the path of one gift card sound file.
 */
package pl.ixvenia.datasource.model.response.giftcard.receive

import o.JsonName

data class GiftCardSoundModel(
        @JsonName("soundFilePath")
        val soundFilePath: String
)
