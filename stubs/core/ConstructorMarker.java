// Stands in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker (the unused last parameter of synthetic default-argument constructors) under the release's protected name core.ConstructorMarker.
package core;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
