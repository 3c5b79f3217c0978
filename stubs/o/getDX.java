// Stands in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker (the unused last parameter of synthetic default-argument constructors) under the release's protected name o.getDX.
package o;

public final class getDX {
    private getDX() {
    }
}
