// Stands in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker (the unused last parameter of
// synthetic default-argument constructors) under the release's name app.DefaultArgsMarker.
package app;

public final class DefaultArgsMarker {
    private DefaultArgsMarker() {
    }
}
