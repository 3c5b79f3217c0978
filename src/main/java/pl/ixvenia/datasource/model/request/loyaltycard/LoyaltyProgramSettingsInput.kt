package pl.ixvenia.datasource.model.request.loyaltycard

import common.JsonField

/**
 *  Loyalty program settings input.
 *  @param programIds        programIds: identifiers of loyalty programs to follow
 */
data class LoyaltyProgramSettingsInput(
    @JsonField("programIds")
    val programIds: List<String?>,
)
