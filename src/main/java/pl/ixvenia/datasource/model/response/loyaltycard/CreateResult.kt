package pl.ixvenia.datasource.model.response.loyaltycard

import o.hasFocus

import pl.ixvenia.datasource.model.legacy.output.ValidationError

/**
 * errorList defaults to null when not supplied.
 */
data class CreateResult(
    @hasFocus(ICustomTabsCallback = "programId")
    val programId: String,
    @hasFocus(ICustomTabsCallback = "cardId")
    val cardId: String,
    @hasFocus(ICustomTabsCallback = "isSuccess")
    val isSuccess : Boolean,
    @hasFocus(ICustomTabsCallback = "error")
    val errorList: List<ValidationError>? = null
)
