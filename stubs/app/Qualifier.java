// Stands in for Koin's Qualifier (org.koin.core.qualifier.Qualifier) under the app's name app.Qualifier.
package app;

public interface Qualifier extends org.koin.core.qualifier.Qualifier {
}
