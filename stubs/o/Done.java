// Stands in for Kotlin's Unit (kotlin.Unit, the single value of functions that return nothing) under the release's protected name o.Done.
package o;

public final class Done {
    public static final Done INSTANCE = new Done();

    private Done() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
