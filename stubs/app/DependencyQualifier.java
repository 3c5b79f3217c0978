// Stands in for Koin's Qualifier (org.koin.core.qualifier.Qualifier) under the app's name app.DependencyQualifier
// (o.cloneConstraintSet under another name).
package app;

public interface DependencyQualifier extends o.cloneConstraintSet {
}
