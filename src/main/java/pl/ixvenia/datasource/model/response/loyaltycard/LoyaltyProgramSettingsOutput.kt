/*
 * Carries loyalty program settings that Gson reads from JSON, namely the consent list and whether
 * personal data is required, on top of BaseOutput.
 */
package pl.ixvenia.datasource.model.response.loyaltycard

import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.response.output.BaseOutput

data class LoyaltyProgramSettingsOutput(
    @field:SerializedName("consents") val consentList: List<Consent>,
    @field:SerializedName("personalDataRequired") val personalDataRequired: Boolean
) : BaseOutput()
