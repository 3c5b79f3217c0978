// Stands in for Kotlin's String companion (kotlin.jvm.internal.StringCompanionObject) under the release's name o.StringCompanion.
package o;

public final class StringCompanion {
    public static final StringCompanion INSTANCE = new StringCompanion();

    private StringCompanion() {
    }
}
