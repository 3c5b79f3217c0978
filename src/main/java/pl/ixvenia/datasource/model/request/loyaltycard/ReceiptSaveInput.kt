/*
 * Holds one receipt for saving, with its gross total as a BigDecimal and the ids of its card,
 * image and brand.
 */
package pl.ixvenia.datasource.model.request.loyaltycard

import java.math.BigDecimal

data class ReceiptSaveInput(
    val receiptNumber: String,
    val totalGrossSalesValue: BigDecimal,
    val companyName: String,
    val timeOfSale: String,
    val cardId: String,
    val imageId: String,
    val brandId: String
)
