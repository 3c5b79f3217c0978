// Stands in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker (the unused last parameter of synthetic
// default-argument constructors) under the release's name o.MarkerArg.
package o;

public final class MarkerArg {
    private MarkerArg() {
    }
}
