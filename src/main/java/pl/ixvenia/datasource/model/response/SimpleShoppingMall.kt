/*
 * A mall's id, its coordinates and its notification radius.
 */
package pl.ixvenia.datasource.model.response

data class SimpleShoppingMall(
        val id: String,
        val latitude: Double,
        val longitude: Double,
        val notificationRadius: Int
)
