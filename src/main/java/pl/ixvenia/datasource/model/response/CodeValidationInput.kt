/*
 * Holds a phone number, its country code type and a code to validate.
 */
package pl.ixvenia.datasource.model.response

data class CodeValidationInput(
    val countryCodeType: String,
    val phoneNumber: String,
    val code: String)
