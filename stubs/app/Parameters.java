// Stands in for Koin's parametersOf (org.koin.core.parameter.ParametersHolderKt) under the app's name app.Parameters.
package app;

public final class Parameters {
    private Parameters() {
    }

    public static ParameterList parametersOf(Object... values) {
        return new ParameterList(org.koin.core.parameter.ParametersHolderKt.parametersOf(values));
    }
}
