// Stands in for Koin's Qualifier (org.koin.core.qualifier.Qualifier) under the app's name o.ViewModelFactoryKey.
package o;

public interface ViewModelFactoryKey extends org.koin.core.qualifier.Qualifier {
}
