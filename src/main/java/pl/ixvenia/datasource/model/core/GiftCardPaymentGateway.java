/*
 * Maps gift card payment gateways to fixed integer codes and back. The static fromInt hands off to
 * the Companion, which scans the constants for a matching code.
 */
package pl.ixvenia.datasource.model.core;

import java.util.NoSuchElementException;

public enum GiftCardPaymentGateway {
    Undefined(0),
    TPay(1),
    PayTel(2);

    private final int value;

    GiftCardPaymentGateway(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static final Companion Companion = new Companion();

    public static final GiftCardPaymentGateway fromInt(int value) {
        return Companion.fromInt(value);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A linear search over values(). For example, 2 returns PayTel, but 3 or -1 match nothing
         * and throw NoSuchElementException, so callers must handle unknown codes.
         */
        public GiftCardPaymentGateway fromInt(int value) {
            for (GiftCardPaymentGateway v : GiftCardPaymentGateway.values()) {
                if (v.getValue() == value) {
                    return v;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
