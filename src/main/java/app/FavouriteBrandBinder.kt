/*
 * Binds each BrandSource to a ToggleView showing the brand's name, logo and current favourite
 * state, and routes toggles through a FavouriteToggleListener to the onFavouriteChanged callback
 * given at construction.
 */
package app

import pl.ixvenia.datasource.model.response.PersonalizationBrand
import pl.ixvenia.prd.R

class FavouriteBrandBinder constructor(val onFavouriteChanged: (brand: PersonalizationBrand) -> Unit) : ItemBinder<BrandSource>(BrandSource::class.java) {
    override fun layoutId() = R.layout.adapter_onboarding_favourite_brand_layout_item

    override fun bind(brandSource: BrandSource, viewHolder: ItemBinder.Holder) {
        viewHolder.containerView!!.findViewById<ToggleView>(R.id.favourite_toggle).also {
            it.setBrand(brandSource.brand.name, brandSource.brand.logoUrl, FavouriteToggleListener(brandSource, this))
            it.setChecked(brandSource.brand.isFavourite)
        }
    }

}
