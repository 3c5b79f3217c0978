/*
 * Outcome of validating an account number, where only the Empty and Invalid failures carry a
 * message shown to the user.
 */
package pl.ixvenia.datasource.model.core.validation

sealed class AccountNumberValidationResult: ValidationMessage() {
    data object Valid: AccountNumberValidationResult()
    data class Empty(override val message: String): AccountNumberValidationResult()
    data class Invalid(override val message: String): AccountNumberValidationResult()
}
