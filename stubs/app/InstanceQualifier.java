// Stands in for Koin's Qualifier (org.koin.core.qualifier.Qualifier) under the release's name app.InstanceQualifier
// (o.cloneConstraintSet under another name).
package app;

public interface InstanceQualifier extends o.cloneConstraintSet {
}
