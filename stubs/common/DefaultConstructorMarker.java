// Stands in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker (the unused last parameter of synthetic default-argument constructors) under the release's protected name common.DefaultConstructorMarker.
package common;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
