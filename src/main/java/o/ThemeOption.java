package o;

import java.math.BigDecimal;

/** The card's value that ThemeFragment saved. */
public final class ThemeOption {
    private final BigDecimal amount;

    public ThemeOption(BigDecimal amount) {
        this.amount = amount;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }
}
