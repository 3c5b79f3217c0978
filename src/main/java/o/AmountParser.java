package o;

import java.math.BigDecimal;

/**
 * Reads an amount as the amount fields show it ("12,34"; AmountTextWatcher writes ',' as the
 * separator).
 */
public final class AmountParser {
    private AmountParser() {
    }

    /** An empty or unreadable text is zero. */
    public static BigDecimal parse(String text) {
        if (text == null) {
            return BigDecimal.ZERO;
        }
        String value = text.trim().replace(',', '.');
        if (value.isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
