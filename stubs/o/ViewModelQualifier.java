// Stands in for Koin's Qualifier (org.koin.core.qualifier.Qualifier) under the app's name o.ViewModelQualifier.
package o;

public interface ViewModelQualifier extends org.koin.core.qualifier.Qualifier {
}
