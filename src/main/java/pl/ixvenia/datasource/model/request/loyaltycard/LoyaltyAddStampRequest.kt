/*
 * Stamp request body where program id, QR code and stamp count are required, while stamp id and
 * PIN may be null.
 */
package pl.ixvenia.datasource.model.request.loyaltycard

import common.JsonField

data class LoyaltyAddStampRequest(

    @JsonField("programId") val programId: String,
    @JsonField("stampId") val stampId: String?,
    @JsonField("qrCode") val qrCode: String,
    @JsonField("pin") val pin: String?,
    @JsonField("numberOfStamps") val numberOfStamps: Int,

    )
