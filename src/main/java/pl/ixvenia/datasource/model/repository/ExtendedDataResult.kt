/*
 * Wraps a payload of any type with the optional user message and validation errors that
 * ExtendedData requires.
 */
package pl.ixvenia.datasource.model.repository

import pl.ixvenia.datasource.model.legacy.output.UserCommunication
import pl.ixvenia.datasource.model.legacy.output.ValidationError

data class ExtendedDataResult<T>(
    val data: T,
    override val userCommunication: UserCommunication? = null,
    override val validationErrors: List<ValidationError>? = null
) : ExtendedData
