// Stands in for Kotlin's String companion (kotlin.jvm.internal.StringCompanionObject) under the release's name o.centerY (its instance is extraCallbackWithResult).
package o;

public final class centerY {
    public static final centerY extraCallbackWithResult = new centerY();

    private centerY() {
    }
}
