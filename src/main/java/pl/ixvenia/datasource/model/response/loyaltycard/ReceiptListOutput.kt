/*
 * Receipt list response: a BaseOutput carrying the parsed ReceiptListItem entries in data.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import pl.ixvenia.datasource.model.response.output.BaseOutput

data class ReceiptListOutput(
        val data: List<ReceiptListItem>
) : BaseOutput()
