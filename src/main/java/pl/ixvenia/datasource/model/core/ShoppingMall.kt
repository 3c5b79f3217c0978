/*
 * Holds a shopping mall's display data, and its presentable name uses shortName unless that is
 * null or blank, otherwise name.
 */
package pl.ixvenia.datasource.model.core

data class ShoppingMall(
    override val id: String,
    val name: String,
    val shortName: String? = null,
    val logo: String,
    val logoColor: String? = null,
    val loyaltyProgramId: String? = null,
    val city: String? = null
) : HasId {
    /**
     * Presentable name
     */
    val shoppingMallName: String get() = shortName?.takeUnless { it.isBlank() } ?: name
}
