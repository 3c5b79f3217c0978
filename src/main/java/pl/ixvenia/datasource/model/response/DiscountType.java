/*
 * Offer kinds. Discount parcels them by ordinal, so the order of the constants matters.
 */
package pl.ixvenia.datasource.model.response;

public enum DiscountType {
    Undefined,
    Dedicated,
    Promotion,
    Sale,
    New,
    Event,
    Flyer,
    Aggregated
}
