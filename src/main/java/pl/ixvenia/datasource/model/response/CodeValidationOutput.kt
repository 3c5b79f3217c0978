/*
 * Wraps a validation result and an optional registration type as a BaseOutput.
 */
package pl.ixvenia.datasource.model.response

import pl.ixvenia.datasource.model.core.IntroType
import pl.ixvenia.datasource.model.response.output.BaseOutput

data class CodeValidationOutput(
    val validation: ValidationOutput,
    val registrationType: IntroType?) : BaseOutput()
