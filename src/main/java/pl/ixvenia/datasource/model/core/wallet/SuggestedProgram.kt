/*
 * Has the same fields as ProgramCard but is its own Card subclass, so a when expression can tell
 * the two apart.
 */
package pl.ixvenia.datasource.model.core.wallet

import java.util.EnumSet

data class SuggestedProgram (
    override val id: String,
    val programId: String,
    override val visualization: Visualization,
    val features: EnumSet<Feature>
) : Card(id, visualization) {
    enum class Feature { LOYALTY, RECEIPT, FOODCOURT }
}
