/*
 * Plain data model of personal fields, where identityCardIssueDate is the only one that may be
 * null.
 */
package pl.ixvenia.datasource.model.response.giftcard.payments

data class UserVerificationData(val firstName: String, val secondName: String, val lastName: String, val pesel: String, val identityCard: String, val identityCardIssueDate: String?, val citizenship: String, val countryOfBirth: String)
