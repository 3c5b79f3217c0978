/*
 * Holds four fixed BigDecimal amounts, 50, 100, 250 and 500, created once and shared through
 * static getters. BigDecimal is immutable, so every caller can use the same instances safely.
 */
package o;

import java.math.BigDecimal;

public final class ThresholdAmounts {
    /**
     * Built from int values, so each amount has scale zero.
     */
    private static final BigDecimal FIFTY = new BigDecimal(50);
    private static final BigDecimal FIVE_HUNDRED = new BigDecimal(500);
    private static final BigDecimal ONE_HUNDRED = new BigDecimal(100);
    private static final BigDecimal TWO_HUNDRED_FIFTY = new BigDecimal(250);

    public static final BigDecimal getFIFTY() {
        return ThresholdAmounts.FIFTY;
    }

    public static final BigDecimal getFIVE_HUNDRED() {
        return ThresholdAmounts.FIVE_HUNDRED;
    }

    public static final BigDecimal getONE_HUNDRED() {
        return ThresholdAmounts.ONE_HUNDRED;
    }

    public static final BigDecimal getTWO_HUNDRED_FIFTY() {
        return ThresholdAmounts.TWO_HUNDRED_FIFTY;
    }
}
