/*
 * Response holding the public key string, read from the publicKey JSON field.
 */
package pl.ixvenia.datasource.model.response.visa

import common.JsonName
import pl.ixvenia.datasource.model.response.output.BaseOutput

data class VisaEncryptionKeyOutput(
    @JsonName("publicKey")
    val publicKey: String
) : BaseOutput()
