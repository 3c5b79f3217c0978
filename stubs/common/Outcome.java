// Stands in for Kotlin's Unit (kotlin.Unit, the single value of functions that return nothing) under the
// release's name common.Outcome (SHOWN is its one value).
package common;

public final class Outcome {
    public static final Outcome SHOWN = new Outcome();

    private Outcome() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
