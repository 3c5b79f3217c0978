// Stands in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker (the unused last parameter of synthetic default-argument constructors) under the release's protected name o.Dummy.
package o;

public final class Dummy {
    private Dummy() {
    }
}
