// Stands in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker (the unused last parameter of
// synthetic default-argument constructors) under the release's name common.DefaultsMarker.
package common;

public final class DefaultsMarker {
    private DefaultsMarker() {
    }
}
