/*
 * Response that reports the AuthorizationKeyStatus of a key negotiation, extending BaseOutput.
 */
package pl.ixvenia.datasource.model.response

import pl.ixvenia.datasource.model.response.output.BaseOutput

data class AuthorizationKeyNegotiateResponse(
    val statusType: AuthorizationKeyStatus
) : BaseOutput()
