// Stands in for Koin's Qualifier (org.koin.core.qualifier.Qualifier) under the app's name app.Qualifier
// (o.cloneConstraintSet under another name).
package app;

public interface Qualifier extends o.cloneConstraintSet {
}
