// Stands in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker (the unused last parameter of synthetic default-argument constructors) under the release's protected name support.ConstructorMarker.
package support;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
