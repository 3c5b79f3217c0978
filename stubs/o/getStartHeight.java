// Stands in for Kotlin's Unit (kotlin.Unit, the single value of functions that return nothing) under the release's protected name o.getStartHeight.
package o;

public final class getStartHeight {
    public static final getStartHeight extraCallback = new getStartHeight();

    private getStartHeight() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
