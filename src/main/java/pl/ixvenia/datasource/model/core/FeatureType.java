/*
 * Enumerates three feature kinds: cards, shops and discounts.
 */
package pl.ixvenia.datasource.model.core;

public enum FeatureType {
    CARD, SHOP, DISCOUNT
}
