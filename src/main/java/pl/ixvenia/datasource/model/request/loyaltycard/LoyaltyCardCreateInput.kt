package pl.ixvenia.datasource.model.request.loyaltycard

import common.JsonField
import pl.ixvenia.datasource.model.response.loyaltycard.MarketingConsent

/**
 *  Input for creating a loyalty card.
 *  @param programIds        programIds: identifiers of loyalty programs to follow
 *  @param consents           list of marketing consents to sign with
 */
data class LoyaltyCardCreateInput(
    @JsonField("user")
    val user: LoyaltyUser? = null,
    @JsonField("programIds")
    val programIds: List<String?>,
    @JsonField("consents")
    val consents: List<MarketingConsent?>,
)
