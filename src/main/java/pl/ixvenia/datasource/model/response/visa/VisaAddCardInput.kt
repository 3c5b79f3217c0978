/*
 * Request data pairing a card number with its last four digits.
 */
package pl.ixvenia.datasource.model.response.visa

data class VisaAddCardInput(val cardNumber: String, val lastFourDigits: String)
