// Stands in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker (the unused last parameter of synthetic default-argument constructors) under the release's protected name internal.ConstructorMarker.
package internal;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
