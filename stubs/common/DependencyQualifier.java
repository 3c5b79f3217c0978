// Stands in for Koin's Qualifier (org.koin.core.qualifier.Qualifier) under the app's name common.DependencyQualifier
// (o.cloneConstraintSet under another name).
package common;

public interface DependencyQualifier extends o.cloneConstraintSet {
}
