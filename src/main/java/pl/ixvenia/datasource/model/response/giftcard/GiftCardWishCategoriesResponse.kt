/*
 * Wraps the wish category list read from the JSON wishCategories key.
 */
package pl.ixvenia.datasource.model.response.giftcard

import common.JsonField

data class GiftCardWishCategoriesResponse(@JsonField("wishCategories") val categories: List<GiftCardWishCategory>)
