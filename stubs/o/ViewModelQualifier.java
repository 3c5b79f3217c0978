// Stands in for Koin's Qualifier (org.koin.core.qualifier.Qualifier) under the app's name o.ViewModelQualifier
// (o.cloneConstraintSet under another name).
package o;

public interface ViewModelQualifier extends o.cloneConstraintSet {
}
