package pl.ixvenia.datasource.model.response.giftcard.details

import pl.ixvenia.datasource.model.response.AuthorizationPublicKey
import pl.ixvenia.datasource.model.response.output.BaseOutput

/**
 * publicKey defaults to null, so callers may pass only cardId.
 */
data class DebitCardDetailsInput(
    val cardId: String,
    val publicKey: AuthorizationPublicKey? = null,
) : BaseOutput() {
    /** The default-argument form that Java callers use: bit 1 of the mask leaves publicKey out (null). */
    constructor(cardId: String, publicKey: AuthorizationPublicKey?, mask: Int, marker: Any?) :
        this(cardId, if (mask and 2 != 0) null else publicKey)
}
