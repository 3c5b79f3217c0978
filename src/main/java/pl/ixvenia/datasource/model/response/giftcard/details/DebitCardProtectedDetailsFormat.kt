@file:JvmName("DebitCardProtectedDetailsFormat")

package pl.ixvenia.datasource.model.response.giftcard.details

/** The card number in groups of four (DebitCardProtectedDetailsKt), as Kotlin callers call it. */
fun DebitCardProtectedDetails.getFormattedCardNumber(): String? = DebitCardProtectedDetailsKt.getFormattedCardNumber(this)
