package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one immutable string that is passed through Intrinsics.checkNotNullParameter on
 * construction.
 */
public final class StringWrapper {
    private final String value;

    public StringWrapper(String value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
