// Stands in for Kotlin's kotlin.LazyThreadSafetyMode under the release's name common.LazyMode.
package common;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
