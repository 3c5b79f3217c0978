// Stands in for Kotlin's kotlin.LazyThreadSafetyMode under the release's protected name o.getFinalX.
package o;

public enum getFinalX {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    /** The served mode of the same name. */
    public kotlin.LazyThreadSafetyMode toKotlin() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
