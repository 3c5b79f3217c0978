/*
 * Singleton zero-argument function that does nothing and returns Unit, used as an empty callback.
 */
package o;

import kotlin.Unit;

final class NoOp extends Lambda implements Function0 {
    public static final NoOp INSTANCE = new NoOp();

    NoOp() {
        super(0);
    }

    public final void noop() {
    }

    @Override
    public Object invoke() {
        noop();
        return Unit.INSTANCE;
    }
}
