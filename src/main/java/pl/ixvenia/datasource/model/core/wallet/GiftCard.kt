/*
 * Card variant that carries only the base id and visualization.
 */
package pl.ixvenia.datasource.model.core.wallet

data class GiftCard(override val id: String, override val visualization: Visualization) : Card(id, visualization)
