// Stands in for Koin's Qualifier (org.koin.core.qualifier.Qualifier) under the app's name o.DependencyQualifier
// (o.cloneConstraintSet under another name).
package o;

public interface DependencyQualifier extends o.cloneConstraintSet {
}
