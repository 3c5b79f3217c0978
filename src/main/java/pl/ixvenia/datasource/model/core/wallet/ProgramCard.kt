/*
 * Card linked to a program through programId, with its features held in an EnumSet.
 */
package pl.ixvenia.datasource.model.core.wallet

import java.util.EnumSet

data class ProgramCard(
    override val id: String,
    val programId: String,
    override val visualization: Visualization,
    val features: EnumSet<Feature>
) : Card(id, visualization) {
    /**
     * This is a separate type from SuggestedProgram.Feature, even though the constants match.
     */
    enum class Feature { LOYALTY, RECEIPT, FOODCOURT }
}
