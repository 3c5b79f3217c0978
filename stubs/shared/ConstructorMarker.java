// Stands in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker (the unused last parameter of synthetic default-argument constructors) under the release's protected name shared.ConstructorMarker.
package shared;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
