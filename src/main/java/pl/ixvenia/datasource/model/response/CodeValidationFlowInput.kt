/*
 * Carries one non-null code string as a single immutable value.
 */
package pl.ixvenia.datasource.model.response

data class CodeValidationFlowInput(
    val code: String
)
