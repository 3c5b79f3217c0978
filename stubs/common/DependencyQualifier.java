// Stands in for Koin's Qualifier (org.koin.core.qualifier.Qualifier) under the app's name common.DependencyQualifier.
package common;

public interface DependencyQualifier extends org.koin.core.qualifier.Qualifier {
}
