// Stands in for Koin's Qualifier (org.koin.core.qualifier.Qualifier) under the app's name app.ScopeQualifier.
package app;

public interface ScopeQualifier extends org.koin.core.qualifier.Qualifier {
}
