/*
 * Immutable screen state holding brand, flyer and ad lists, all empty by default.
 */
package o

data class FlyersWorldViewState(
    val favouriteBrands: List<FlyersWorldItem> = emptyList(),
    val alphabeticalBrands: List<FlyersWorldItem> = emptyList(),
    val flyers: List<FlyersWorldItem> = emptyList(),
    val ad: FlyersWorldAd? = null,
)
