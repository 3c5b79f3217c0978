/*
 * Top-level archive response holding the list of archive sections.
 */
package pl.ixvenia.datasource.model.response.giftcard

data class GiftCardArchiveSectionsOutput(
    val sections: List<GiftCardArchiveSectionOutput>,
)
