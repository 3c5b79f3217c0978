/*
 * One named section of a given type, holding its card entries.
 */
package pl.ixvenia.datasource.model.response

data class WalletSectionEntity(val sectionName: String, val sectionType: RegisteredProgramSectionType, val cards: List<WalletSectionCardEntity>)
