/*
 * Response model that extends BaseOutput and wraps one wish card detail entity as data.
 */
package pl.ixvenia.datasource.model.response.giftcard.details

import pl.ixvenia.datasource.model.response.output.BaseOutput

data class GiftCardDetailWishCardResponse(val data: GiftCardDetailEntity.GiftCardDetailWishEntity) : BaseOutput()
