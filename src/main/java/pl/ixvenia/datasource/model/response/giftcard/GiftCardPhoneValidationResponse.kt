/*
 * Carries whether the server reported the phone number as validated.
 */
package pl.ixvenia.datasource.model.response.giftcard

import common.JsonField

data class GiftCardPhoneValidationResponse(
    @JsonField("validated")
    val validated: Boolean
)
