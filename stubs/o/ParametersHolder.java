// Stands in for Koin's ParametersHolder (org.koin.core.parameter.ParametersHolder) under the app's name
// o.ParametersHolder; setupMotionViews holds the real parameters and is one.
package o;

public interface ParametersHolder {
}
