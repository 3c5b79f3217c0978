/*
 * Outcome of validating a name or surname, with the same shape as the account-number result but
 * with TooLong as a separate failure carrying its own message.
 */
package pl.ixvenia.datasource.model.core.validation

sealed class NameSurnameValidationResult: ValidationMessage() {
    data object Valid: NameSurnameValidationResult()
    data class Empty(override val message: String): NameSurnameValidationResult()
    data class Invalid(override val message: String): NameSurnameValidationResult()
    data class TooLong(override val message: String): NameSurnameValidationResult()
}
