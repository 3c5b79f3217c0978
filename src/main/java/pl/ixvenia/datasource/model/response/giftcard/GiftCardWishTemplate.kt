/*
 * One wish template; the JSON text field is exposed as content.
 */
package pl.ixvenia.datasource.model.response.giftcard

import common.JsonField

data class GiftCardWishTemplate(@JsonField("id") val id: String, @JsonField("text") val content: String)
