// Stands in for Kotlin's Unit (kotlin.Unit) under the name that o.OnboardingRepository gives it.
package o;

public final class Empty {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }
}
