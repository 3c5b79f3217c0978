package o;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Writes an amount with a decimal pattern (e.g. the amount_decimal_pattern resource).
 */
public final class AmountFormat {
    private AmountFormat() {
    }

    /** A null amount gives an empty text. */
    public static String format(BigDecimal amount, String pattern) {
        if (amount == null) {
            return "";
        }
        return new DecimalFormat(pattern).format(amount);
    }
}
