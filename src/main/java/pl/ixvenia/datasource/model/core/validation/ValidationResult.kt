/*
 * Validation outcome with three states and no message text, read through the map extensions.
 */
package pl.ixvenia.datasource.model.core.validation

sealed class ValidationResult: ValidationMessage() {
    data object Valid: ValidationResult()
    data object Empty: ValidationResult()
    data object Invalid: ValidationResult()
}
