// Stands in for Kotlin's kotlin.LazyThreadSafetyMode under the release's name o.LazyMode.
package o;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
