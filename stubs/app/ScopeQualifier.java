// Stands in for Koin's Qualifier (org.koin.core.qualifier.Qualifier) under the app's name app.ScopeQualifier
// (o.cloneConstraintSet under another name).
package app;

public interface ScopeQualifier extends o.cloneConstraintSet {
}
