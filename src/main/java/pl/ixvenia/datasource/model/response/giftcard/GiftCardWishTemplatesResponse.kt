/*
 * Wraps the wish template list read from the JSON templates key.
 */
package pl.ixvenia.datasource.model.response.giftcard

import common.JsonField

data class GiftCardWishTemplatesResponse(@JsonField("templates") val wishTemplates: List<GiftCardWishTemplate>)
