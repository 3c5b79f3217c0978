/*
 * A regulation link and its type from JSON; either may be null.
 */
package pl.ixvenia.datasource.model.response.giftcard

import common.JsonField

data class RegulationDocument(
    @JsonField("link") val link: String?,
    @JsonField("regulationType") val regulationType: RegulationType?
)
