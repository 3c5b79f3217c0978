// Stands in for Kotlin's kotlin.LazyThreadSafetyMode under the release's name o.LazyThreadMode.
package o;

public enum LazyThreadMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
