/*
 * Gson reads a login token response here; of its fields only issued and expires are declared
 * nullable.
 */
package pl.ixvenia.datasource.model.response.output

import com.google.gson.annotations.SerializedName

data class LoginOutput(
        @SerializedName("access_token") val accessToken: String,
        @SerializedName("token_type") val tokenType: String,
        @SerializedName("expires_in") val expiresIn: String,
        @SerializedName("refresh_token") val refreshToken: String,
        @SerializedName(".issued") val issued: String?,
        @SerializedName(".expires") val expires: String?,
        @SerializedName("instanceId") val instanceId: String,
        @SerializedName("isNewAccount") val isNewAccount: Boolean
)
