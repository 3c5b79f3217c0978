/*
 * Plain result holding a phone number together with a boolean outcome.
 */
package pl.ixvenia.datasource.model.core.user

data class UserSecurityPhoneNumberOutput(
    val phoneNumber: String,
    val result: Boolean,
)
