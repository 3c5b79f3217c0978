/*
 * Two fixed card categories: cashback cards and gift cards.
 */
package o;

public enum CardCategory {
    CASHBACK,
    GIFT_CARDS
}
