/*
 * Carries validation errors and a submit-state refresh flag, both defaulting empty.
 */
package app

import pl.ixvenia.datasource.model.legacy.output.ValidationError

data class ValidationData(
    val error: List<ValidationError> = listOf(),
    val updateSubmitState: Boolean = false
)
