/*
 * Extends BaseOutput with a validation result and a nullable internal URL.
 */
package pl.ixvenia.datasource.model.response

import pl.ixvenia.datasource.model.response.output.BaseOutput

data class CodeUsageV1Output(
    val validation: ValidationOutput,
    val internalUrl: String?
) : BaseOutput()
