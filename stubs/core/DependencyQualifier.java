// Stands in for Koin's Qualifier (org.koin.core.qualifier.Qualifier) under the app's name core.DependencyQualifier.
package core;

public interface DependencyQualifier extends org.koin.core.qualifier.Qualifier {
}
