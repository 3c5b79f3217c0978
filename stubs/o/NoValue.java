// Stands in for Kotlin's Unit (kotlin.Unit, the single value of functions that return nothing) under the release's protected name o.NoValue.
package o;

public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
