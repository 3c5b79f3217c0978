/*
 * Implementers expose their validation errors as a nullable list of ValidationError.
 */
package pl.ixvenia.datasource.model.repository

import pl.ixvenia.datasource.model.legacy.output.ValidationError

interface ValidationExtendedData {
    val validationErrors: List<ValidationError>?
}
