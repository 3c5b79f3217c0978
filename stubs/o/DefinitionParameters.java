// Stands in for Koin's ParametersHolder (org.koin.core.parameter.ParametersHolder) under the app's name; setupMotionViews holds the real parameters.
package o;

public interface DefinitionParameters {
}
