package pl.ixvenia.datasource.model.response;

import common.FieldName;

/**
 * Kinds of flyer page. Discount.getFlyerImages collects images only from FLYER pages, and
 * isAdvertisement is true for ADVERTISEMENT alone.
 */
public enum FlyerPageType {
    @FieldName("Normal")
    FLYER,
    @FieldName("FlyersReference")
    REFERENCE,
    @FieldName("Advertising")
    ADVERTISEMENT;


    public final boolean isAdvertisement() {
        return this == ADVERTISEMENT;
    }

}
