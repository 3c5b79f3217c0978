/*
 * Wraps a personalization brand with a default-list flag so a diffing list can tell identity from
 * displayed content. Identity is the brand id alone. Content is favourite state, name, logo URL
 * and the flag.
 */
package app

import pl.ixvenia.datasource.model.response.PersonalizationBrand

data class BrandRendererModel(val brand: PersonalizationBrand, val isFromDefaultList: Boolean = true): DiffableItem, VisibilityModeProvider {
    override fun isItemTheSameAs(other: Any?): Boolean {
        // Data-class equality compares both brand and flag, so fully equal models pass either
        // check at once.
        if (this == other) return true
        if (javaClass != other?.javaClass) return false

        other as BrandRendererModel

        if (brand.id != other.brand.id) return false

        return true
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        if (this == other) return true
        if (javaClass != other?.javaClass) return false

        other as BrandRendererModel

        if (brand.isFavourite != other.brand.isFavourite) return false
        if (brand.name != other.brand.name) return false
        if (brand.logoUrl != other.brand.logoUrl) return false
        if (isFromDefaultList != other.isFromDefaultList) return false

        return true
    }

    /**
     * The data-class copy is shallow, so the copy shares the same brand object.
     */
    override fun itemCopy(): DiffableItem = this.copy()
}
