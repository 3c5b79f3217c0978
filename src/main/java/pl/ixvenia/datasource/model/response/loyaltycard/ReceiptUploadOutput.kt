/*
 * Pairs an uploaded receipt's details with its validity window in one response.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import pl.ixvenia.datasource.model.response.output.BaseOutput

data class ReceiptUploadOutput(
    val details: Receipt,
    val validation: ReceiptUploadValidationOutput
) : BaseOutput()
