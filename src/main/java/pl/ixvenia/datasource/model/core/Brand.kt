/*
 * Brand record with a logo, optional max and special cashback, and a new-discounts flag.
 */
package pl.ixvenia.datasource.model.core

import pl.ixvenia.feature.cashback.model.brand.SpecialCashback

data class Brand(
    override val id: String,
    val name: String,
    val logo: String,
    val maxCashback: String?,
    val specialCashback: SpecialCashback?,
    val hasNewDiscounts: Boolean
) : HasId
