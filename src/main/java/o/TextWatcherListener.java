/*
 * Wraps a non-null string as a TextChangedBase value, adding no behaviour.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class TextWatcherListener extends TextChangedBase {

    public TextWatcherListener(final String value) {
        super(value);
        Intrinsics.checkNotNullParameter(value, "");
    }
}
