// Stands in for Koin's Qualifier (org.koin.core.qualifier.Qualifier) under the app's name app.ViewModelQualifier
// (o.cloneConstraintSet under another name).
package app;

public interface ViewModelQualifier extends o.cloneConstraintSet {
}
