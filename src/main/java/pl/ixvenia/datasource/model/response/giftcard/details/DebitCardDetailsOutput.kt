/*
 * Wraps one DebitCardDetails as the data field of a BaseOutput.
 */
package pl.ixvenia.datasource.model.response.giftcard.details

import pl.ixvenia.datasource.model.response.output.BaseOutput

data class DebitCardDetailsOutput(
    val data: DebitCardDetails
) : BaseOutput()
