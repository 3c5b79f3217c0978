/*
 * Special event detail data, where subtitle and share link are optional.
 */
package pl.ixvenia.datasource.model.core

data class SpecialEventDetail(
    val id: String,
    val title: String,
    val subtitle: String?,
    val image: String,
    val shareLink: String?
)
