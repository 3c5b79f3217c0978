/*
 * Input model holding one public key string, serialized under publicKey.
 */
package pl.ixvenia.datasource.model.response.giftcard.payments

import serialization.JsonName

data class GetUserPaymentDataInput(@JsonName("publicKey") val publicKey: String)
