/*
 * Groups a country code type, phone number and code into one request input.
 */
package pl.ixvenia.datasource.model.request

@Suppress("unused")
data class CodeUsageInput(val countryCodeType: String,
                          val phoneNumber: String,
                          val code: String)
