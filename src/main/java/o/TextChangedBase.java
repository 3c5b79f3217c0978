/*
 * Holds one non-null string, checked and stored at construction and read through getValue.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextChangedBase {

    public TextChangedBase(final String value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    private final String value;
}
