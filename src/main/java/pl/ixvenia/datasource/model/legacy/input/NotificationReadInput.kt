/*
 * Gson request body carrying one message id under "messageId".
 */
package pl.ixvenia.datasource.model.legacy.input

import com.google.gson.annotations.SerializedName

data class NotificationReadInput(
    @field:SerializedName("messageId") val messageId: String
)
