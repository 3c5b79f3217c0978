/*
 * Names the four kinds of card the loyalty model distinguishes.
 */
package pl.ixvenia.datasource.model.core.loyalty;

public enum LoyaltyCardType {
    Loyalty,
    Foodcourt,
    Receipt,
    Giftcard
}
