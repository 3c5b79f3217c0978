// Stands in for Koin's Qualifier (org.koin.core.qualifier.Qualifier) under the app's name o.ViewModelFactoryKey
// (o.cloneConstraintSet under another name).
package o;

public interface ViewModelFactoryKey extends o.cloneConstraintSet {
}
