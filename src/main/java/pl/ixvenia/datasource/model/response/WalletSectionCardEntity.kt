package pl.ixvenia.datasource.model.response

import o.ItemDetails

/**
 * Groups a card's types with the details of that card.
 */
data class WalletSectionCardEntity(val types: List<WalletCardModelType>, val details: ItemDetails)
