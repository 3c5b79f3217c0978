/*
 * Function object that reads a getFinalY pair of strings and returns true when its
 * onNavigationEvent() part has any characters; invoke casts its untyped argument and delegates to
 * test.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

// Accepts a split whose second part is not empty
final class NonEmptyValuePredicate extends getLinearY implements MotionKeyPosition {

    public static final NonEmptyValuePredicate INSTANCE;

    public final Boolean test(final getFinalY<String, String> pair) {
        Intrinsics.checkNotNullParameter(pair, "");
        return ((CharSequence) pair.onNavigationEvent()).length() > 0;
    }

    @Override
    public Object invoke(final Object value) {
        return test((getFinalY) value);
    }

    NonEmptyValuePredicate() {
        super(1);
    }

    static {
        INSTANCE = new NonEmptyValuePredicate();
    }

}
