/*
 * Three offer kinds, Discount, Flyer and Aggregated, in ordinal order.
 */
package pl.ixvenia.datasource.model.response;

public enum OfferType {

    Discount,

    Flyer,

    Aggregated
}
