/*
 * Plain data holder for one compared product: display strings, optional price and cashback
 * prefixes, and its offers.
 */
package pl.ixvenia.datasource.model.repository.core.category.comparison.productdetails

import pl.ixvenia.datasource.model.response.category.comparison.productdetails.ProductOffer

data class ProductDetails(
    val id: String,
    val name: String,
    val image: String,
    val price: String,
    val pricePrefix: String?,
    val cashback: String?,
    val cashbackPrefix: String?,
    val offers: List<ProductOffer>
)
