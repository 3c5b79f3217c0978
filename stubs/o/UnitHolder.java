// Stands in for Kotlin's Unit (kotlin.Unit, the single value of functions that return nothing) under the release's protected name o.UnitHolder.
package o;

public final class UnitHolder {
    public static final UnitHolder INSTANCE = new UnitHolder();

    private UnitHolder() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
