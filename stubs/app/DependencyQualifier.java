// Stands in for Koin's Qualifier (org.koin.core.qualifier.Qualifier) under the app's name app.DependencyQualifier.
package app;

public interface DependencyQualifier extends org.koin.core.qualifier.Qualifier {
}
