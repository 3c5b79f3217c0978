// Stands in for Koin's Qualifier (org.koin.core.qualifier.Qualifier) under the release's name app.InstanceQualifier.
package app;

public interface InstanceQualifier extends org.koin.core.qualifier.Qualifier {
}
