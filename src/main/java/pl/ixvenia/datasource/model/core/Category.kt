/*
 * Category record with a name and an icon, identified through HasId.
 */
package pl.ixvenia.datasource.model.core

data class Category(
    override val id: String,
    val name: String,
    val icon: String
) : HasId
