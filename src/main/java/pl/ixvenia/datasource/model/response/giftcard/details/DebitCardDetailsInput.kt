package pl.ixvenia.datasource.model.response.giftcard.details

import pl.ixvenia.datasource.model.response.AuthorizationPublicKey
import pl.ixvenia.datasource.model.response.output.BaseOutput

/**
 * publicKey defaults to null, so callers may pass only cardId.
 */
data class DebitCardDetailsInput(
    val cardId: String,
    val publicKey: AuthorizationPublicKey? = null,
) : BaseOutput()
