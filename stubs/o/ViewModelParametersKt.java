// Stands in for Koin's parametersOf (org.koin.core.parameter.ParametersHolderKt) under the name that
// o.OnboardingFragment gives it.
package o;

public final class ViewModelParametersKt {
    private ViewModelParametersKt() {
    }

    public static ViewModelParameters parametersOf(Object... values) {
        return new ViewModelParameters(org.koin.core.parameter.ParametersHolderKt.parametersOf(values));
    }
}
