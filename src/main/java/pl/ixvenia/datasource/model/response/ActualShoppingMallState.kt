/*
 * Wraps the current shopping mall, which may be absent and defaults to null.
 */
package pl.ixvenia.datasource.model.response

data class ActualShoppingMallState(
    val shoppingMall: SimpleShoppingMall? = null
)
