/*
 * Wraps a promo code string as a TextChangedBase value, adding no behaviour.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class TextChangedListener extends TextChangedBase {

    public TextChangedListener(final String promoCode) {
        super(promoCode);
        Intrinsics.checkNotNullParameter(promoCode, "");
    }
}
