/*
 * Public key with backend id, value and expiration date; all three fields are nullable, and
 * backendId is tagged with the ApiField name id.
 */
package pl.ixvenia.datasource.model.response

import o.ApiField

data class AuthorizationPublicKey(
    @ApiField(name = "id")
    val backendId: String?,
    @ApiField(name = "value")
    val value: String?,
    @ApiField(name = "expirationDate")
    val expirationDate: String?
)
