// Stands in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker (the unused last parameter of
// synthetic default-argument constructors) under the release's name app.DefaultsMarker.
package app;

public final class DefaultsMarker {
    private DefaultsMarker() {
    }
}
