/*
 * Enumerates six intro kinds, from Cashback to VirtualCard.
 */
package pl.ixvenia.datasource.model.core;

public enum IntroType {
    Cashback, Discount, GiftCardActivate, GiftCardPay, Loyalty, VirtualCard
}
