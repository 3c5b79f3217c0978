// Stands in for Koin's ParametersHolder (org.koin.core.parameter.ParametersHolder) under the app's name app.ParameterSet
// (app.ParameterList under another name).
package app;

public class ParameterSet extends ParameterList {
    public ParameterSet(org.koin.core.parameter.ParametersHolder parameters) {
        super(parameters);
    }
}
