/*
 * Zero-argument callback singleton whose invoke does nothing and returns Unit; the fragment
 * substitutes it when a pin field's clear event should be ignored.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import o.getLinearY;

final class GiftCardSetPinFragment$NoOpCallback extends getLinearY implements Function0 {
    public static final GiftCardSetPinFragment$NoOpCallback INSTANCE = new GiftCardSetPinFragment$NoOpCallback();

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    GiftCardSetPinFragment$NoOpCallback() {
        super(0);
    }

    public final void doNothing() {
    }
}
