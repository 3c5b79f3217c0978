/*
 * One wish category read from JSON; type is kept as Any, so its shape is unchecked here.
 */
package pl.ixvenia.datasource.model.response.giftcard

import common.JsonField

data class GiftCardWishCategory(
    @JsonField("id") val id: String,
    @JsonField("name") val name: String,
    @JsonField("type") val type: Any,
    @JsonField("response") val response: Boolean,
    @JsonField("isDefault") val isDefault: Boolean
)
