/*
 * Sealed base for wallet cards; every subclass has to pass an id and a Visualization.
 */
package pl.ixvenia.datasource.model.core.wallet

sealed class Card(open val id: String, open val visualization: Visualization) {
    /**
     * Only typeImageUrl may be null, and it defaults to null.
     */
    data class Visualization(
        val backgroundImageUrl: String,
        val logoImageUrl: String,
        val typeImageUrl: String? = null,
        val header: String,
        val description: String,
        val textColor: String,
        )
}
