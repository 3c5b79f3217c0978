/*
 * Bundles an optional FlyerViewerObject with an offer type, a flyer id and search text as one
 * value.
 */
package pl.ixvenia.feature.flyer.model

import pl.ixvenia.datasource.model.response.OfferType

data class FlyerPageRequest(
    val flyer: FlyerViewerObject?,
    val offerType: OfferType,
    val flyerId: String,
    val searchText: String
)
