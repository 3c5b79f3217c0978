// Stands in for kotlinx.coroutines' RESUME_TOKEN (CancellableContinuationImplKt, an internal Symbol) under the
// release's name o.getFloatOrNaN: onNavigationEvent is a symbol of the same name.
package o;

public final class getFloatOrNaN {
    public static final setTransitionProperties onNavigationEvent = new setTransitionProperties("RESUME_TOKEN");

    private getFloatOrNaN() {
    }
}
