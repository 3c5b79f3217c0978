package o

import common.ListItem
import pl.ixvenia.datasource.model.response.PersonalizationBrand

/** A brand row of the brand picker (o.SelectBrandsActivity); the brand's isFavourite says whether it is chosen. */
data class OnboardingBrandItem(val brand: PersonalizationBrand, val selected: Boolean = false) : ListItem {
    /** The form that o.OnboardingBrandsRepository calls (Kotlin's default-argument constructor). */
    constructor(brand: PersonalizationBrand, selected: Boolean, mask: Int, marker: Any?) :
        this(brand, if (mask and 2 != 0) false else selected)
}
