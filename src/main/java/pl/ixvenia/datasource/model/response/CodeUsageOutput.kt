/*
 * Pairs a ValidationOutput with an internal URL string, on top of BaseOutput.
 */
package pl.ixvenia.datasource.model.response

import pl.ixvenia.datasource.model.response.output.BaseOutput

data class CodeUsageOutput(
        val validation: ValidationOutput,
        val internalUrl: String
) : BaseOutput()
