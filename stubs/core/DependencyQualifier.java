// Stands in for Koin's Qualifier (org.koin.core.qualifier.Qualifier) under the app's name core.DependencyQualifier
// (o.cloneConstraintSet under another name).
package core;

public interface DependencyQualifier extends o.cloneConstraintSet {
}
