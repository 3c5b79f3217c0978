/*
 * One named archive section, with its section type and the archived cards it lists.
 */
package pl.ixvenia.datasource.model.response.giftcard

import pl.ixvenia.datasource.model.response.RegisteredProgramSectionType

data class GiftCardArchiveSectionOutput(
    val sectionName: String,
    val sectionType: RegisteredProgramSectionType,
    val cards: List<GiftCardArchiveCardOutput>,
)
