// Stands in for Kotlin's Unit (kotlin.Unit) under the name that core's bottom sheet gives it.
package core;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }
}
