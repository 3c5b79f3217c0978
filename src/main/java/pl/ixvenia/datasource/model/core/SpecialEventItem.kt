/*
 * Special event list entry, where description and routing URL are optional.
 */
package pl.ixvenia.datasource.model.core

data class SpecialEventItem(
    val id: String,
    val title: String,
    val shortDescription: String?,
    val image: String,
    val routingUrl: String?
)
