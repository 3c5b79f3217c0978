/*
 * Carries five nullable text fields describing a credit card for cashback.
 */
package pl.ixvenia.datasource.model.response.category.cashback

data class CreditCardOutput(
    val icon: String?,
    val title: String?,
    val description: String?,
    val cardName: String?,
    val cardType: String?
)
