// Stands in for Koin's parametersOf (org.koin.core.parameter.ParametersHolderKt) under the app's name app.ParameterSets.
package app;

public final class ParameterSets {
    private ParameterSets() {
    }

    public static ParameterSet of(Object... values) {
        return new ParameterSet(org.koin.core.parameter.ParametersHolderKt.parametersOf(values));
    }
}
