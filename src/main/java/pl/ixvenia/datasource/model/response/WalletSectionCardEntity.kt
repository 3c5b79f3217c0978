/*
 * Holds a list of card types with their details kept as an untyped Gson JsonObject.
 */
package pl.ixvenia.datasource.model.response

import com.google.gson.JsonObject as ItemDetails

data class WalletSectionCardEntity(val types: List<WalletCardModelType>, val details: ItemDetails)
