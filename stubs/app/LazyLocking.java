// Stands in for Kotlin's kotlin.LazyThreadSafetyMode under the release's name app.LazyLocking.
package app;

public enum LazyLocking {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
