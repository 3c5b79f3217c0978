// Stands in for Koin's ParametersHolder (org.koin.core.parameter.ParametersHolder) under the app's name app.ParameterList: o.setupMotionViews under another name.
package app;

public class ParameterList extends o.setupMotionViews {
    public ParameterList(org.koin.core.parameter.ParametersHolder parameters) {
        super(parameters);
    }
}
