// Stands in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker (the unused last parameter of
// synthetic default-argument constructors) under the release's name o.CompilerTag.
package o;

public final class CompilerTag {
    private CompilerTag() {
    }
}
