/*
 * Pairs a shopping mall with a list of feature types.
 */
package pl.ixvenia.datasource.model.core

data class ShoppingMallWidgetDetails(
    val shoppingMall: ShoppingMall,
    val features: List<FeatureType>
)
