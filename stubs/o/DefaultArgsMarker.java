// Stands in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker (the unused last parameter of
// synthetic default-argument constructors) under the release's name o.DefaultArgsMarker.
package o;

public final class DefaultArgsMarker {
    private DefaultArgsMarker() {
    }
}
