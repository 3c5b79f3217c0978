/*
 * Input model that pairs a wish card id with encryptedData and encryptedKey strings, each bound to
 * its JSON name.
 */
package pl.ixvenia.datasource.model.response.giftcard.payments

import serialization.JsonName

data class SendUserVerificationDataInput(@JsonName("wishCardId") val wishCardId: String,
                                         @JsonName("encryptedData") val encryptedData: String,
                                         @JsonName("encryptedKey") val encryptedKey: String)
