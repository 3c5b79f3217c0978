// Stands in for Koin's Qualifier (org.koin.core.qualifier.Qualifier) under the name that the app's
// service declarations give it.
package o;

public interface Qualifier extends org.koin.core.qualifier.Qualifier {
}
