/*
 * Maps a ValidationResult to one of the values the caller passes, all of which are evaluated
 * before the choice.
 */
package pl.ixvenia.datasource.model.core.validation

/**
 * Empty and Invalid both return invalid, so blank input counts as a failure.
 */
inline fun <T> ValidationResult.map(valid: T, invalid: T): T {
    return when(this) {
        is ValidationResult.Valid -> valid
        is ValidationResult.Empty,
        is ValidationResult.Invalid -> invalid
    }
}

/**
 * Gives Empty its own value, so blank input can be told apart from bad input.
 */
inline fun <T> ValidationResult.map(valid: T, invalid: T, empty: T): T {
    return when(this) {
        is ValidationResult.Valid -> valid
        is ValidationResult.Empty -> empty
        is ValidationResult.Invalid -> invalid
    }
}
