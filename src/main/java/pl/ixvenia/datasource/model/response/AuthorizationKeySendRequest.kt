/*
 * Request body that wraps a single AuthorizationPublicKey to be sent.
 */
package pl.ixvenia.datasource.model.response

data class AuthorizationKeySendRequest(
    val publicKey: AuthorizationPublicKey
)
