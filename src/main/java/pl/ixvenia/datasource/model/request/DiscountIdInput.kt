/*
 * Wraps a single discount id as a request input value.
 */
package pl.ixvenia.datasource.model.request

@Suppress("unused")
data class DiscountIdInput(
        val discountId: String)
