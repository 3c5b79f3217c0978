/*
 * Holds a validation flag and nullable message, keyed isValidated and errorMessage.
 */
package pl.ixvenia.datasource.model.response.output

import o.JsonName

data class CashbackComplaintValidateOutput(
        @JsonName("isValidated") val isValid: Boolean,
        @JsonName("errorMessage") val message: String?
) : BaseOutput()
