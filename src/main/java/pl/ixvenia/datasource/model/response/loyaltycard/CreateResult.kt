/*
 * Gson-mapped result of a create request: program and card ids, a success flag, and an optional
 * list of validation errors read from the JSON key "error".
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.legacy.output.ValidationError

data class CreateResult(
    @SerializedName("programId")
    val programId: String,
    @SerializedName("cardId")
    val cardId: String,
    @SerializedName("isSuccess")
    val isSuccess : Boolean,
    @SerializedName("error")
    val errorList: List<ValidationError>? = null
)
