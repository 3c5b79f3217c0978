/*
 * Gson model for the reply to adding a thank-you card, carrying only its id.
 */
package pl.ixvenia.datasource.model.response.giftcard

import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.response.output.BaseOutput

data class AddThankYouCardResponse(
    @SerializedName("id")
    val id: String
) : BaseOutput()
