// Stands in for Kotlin's Unit (kotlin.Unit, the single value of functions that return nothing) under the release's protected name common.NoResult.
package common;

public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
