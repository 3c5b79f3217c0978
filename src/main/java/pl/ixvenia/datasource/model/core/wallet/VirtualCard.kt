/*
 * Card whose Type marks it as either CUSTOM or PREDEFINED.
 */
package pl.ixvenia.datasource.model.core.wallet

data class VirtualCard(override val id: String, val type: Type, override val visualization: Visualization) : Card(id, visualization) {
    enum class Type { CUSTOM, PREDEFINED }
}
