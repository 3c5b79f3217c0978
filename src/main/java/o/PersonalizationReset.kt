/*
 * A reusable state function: it returns a copy of the given CardPersonalizationState with a new
 * random wishTemplateId, an empty message and name, and a default Gradient, keeping all other
 * fields.
 */
package o

import java.util.UUID
import pl.ixvenia.datasource.model.response.Gradient
import pl.ixvenia.datasource.model.response.giftcard.CardPersonalizationState

internal object PersonalizationReset : (CardPersonalizationState) -> CardPersonalizationState {
    override fun invoke(currentState: CardPersonalizationState) = currentState.copy(
        wishTemplateId = UUID.randomUUID().toString(),
        message = "",
        name = "",
        background = Gradient()
    )
}
