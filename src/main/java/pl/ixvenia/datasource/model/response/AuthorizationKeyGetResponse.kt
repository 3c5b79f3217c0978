/*
 * Response that carries a certificate string alongside whatever BaseOutput provides.
 */
package pl.ixvenia.datasource.model.response

import pl.ixvenia.datasource.model.response.output.BaseOutput

data class AuthorizationKeyGetResponse(
    val certificate: String
) : BaseOutput()
