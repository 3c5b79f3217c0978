/*
 * Wraps the list of section entities as a single value.
 */
package pl.ixvenia.datasource.model.response

data class WalletSectionsEntity(val sections: List<WalletSectionEntity>)
