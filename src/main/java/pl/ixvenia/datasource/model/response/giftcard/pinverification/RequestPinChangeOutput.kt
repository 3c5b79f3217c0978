/*
 * Response model for a PIN change request; the lock end date is nullable, so it may be absent.
 */
package pl.ixvenia.datasource.model.response.giftcard.pinverification

import o.JsonName
import pl.ixvenia.datasource.model.response.output.BaseOutput

data class RequestPinChangeOutput(
        @JsonName("pinChangeLockEndDate")
        val pinChangeLockEndDate: String?) : BaseOutput()
