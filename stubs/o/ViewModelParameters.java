// Stands in for Koin's ParametersHolder (org.koin.core.parameter.ParametersHolder) under the name that
// o.OnboardingFragment gives it: o.setupMotionViews under another name.
package o;

public class ViewModelParameters extends setupMotionViews {
    public ViewModelParameters(org.koin.core.parameter.ParametersHolder parameters) {
        super(parameters);
    }
}
