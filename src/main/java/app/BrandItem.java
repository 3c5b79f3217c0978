package app;

import pl.ixvenia.datasource.model.response.PersonalizationBrand;

/** A brand row of the brand search's list. */
public final class BrandItem implements BrandListItem {
    private final PersonalizationBrand brand;
    private final boolean selected;

    public BrandItem(PersonalizationBrand brand, boolean selected) {
        this.brand = brand;
        this.selected = selected;
    }

    /** Kotlin's default-argument constructor: bit 2 of mask leaves selected at false. */
    public BrandItem(PersonalizationBrand brand, boolean selected, int mask, Object marker) {
        this(brand, (mask & 2) == 0 && selected);
    }

    public final PersonalizationBrand getBrand() {
        return brand;
    }

    public final PersonalizationBrand brand() {
        return brand;
    }
}
