/*
 * Turns a toggle into a copy of the bound brand with the new favourite flag and hands it to the
 * binder's callback.
 */
package app

class FavouriteToggleListener internal constructor(private val brandSource: BrandSource, private val binder: FavouriteBrandBinder) : ToggleView.ToggleListener {
    override fun onToggled(favourite: Boolean) {
        val brand = brandSource.brand.copy(isFavourite = favourite)
        binder.onFavouriteChanged.invoke(brand)
    }

}
