// Stands in for Koin's Qualifier (org.koin.core.qualifier.Qualifier) under the app's name o.DependencyQualifier.
package o;

public interface DependencyQualifier extends org.koin.core.qualifier.Qualifier {
}
