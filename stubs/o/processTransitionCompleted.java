// Stands in for Koin's parametersOf (org.koin.core.parameter.ParametersHolderKt) under the name that
// o.ReceiveGiftCardFragment gives it: o.ViewModelParametersKt under another name.
package o;

public final class processTransitionCompleted {
    private processTransitionCompleted() {
    }

    /** parametersOf(values) */
    public static setupMotionViews extraCallbackWithResult(Object... values) {
        return ViewModelParametersKt.parametersOf(values);
    }
}
