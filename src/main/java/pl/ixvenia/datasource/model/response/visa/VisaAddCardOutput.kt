/*
 * Add-card response with a required success flag and special-event id, both mapped by JsonName.
 */
package pl.ixvenia.datasource.model.response.visa

import common.JsonName
import pl.ixvenia.datasource.model.response.output.BaseOutput

data class VisaAddCardOutput(
    @JsonName("isSuccess") val isSuccess: Boolean,
    @JsonName("visaSpecialEventId") val visaSpecialEventId: String
) : BaseOutput()
