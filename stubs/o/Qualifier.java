// Stands in for Koin's Qualifier (org.koin.core.qualifier.Qualifier) under the app's name.
package o;

public interface Qualifier extends org.koin.core.qualifier.Qualifier {
}
