// Stands in for Koin's Qualifier (org.koin.core.qualifier.Qualifier) under the app's name app.ViewModelQualifier.
package app;

public interface ViewModelQualifier extends org.koin.core.qualifier.Qualifier {
}
