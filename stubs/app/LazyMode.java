// Stands in for Kotlin's kotlin.LazyThreadSafetyMode under the release's name app.LazyMode.
package app;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
